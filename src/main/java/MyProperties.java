import java.io.StringReader;
import java.util.Properties;

/**
 * The properties container behind ModifiableProperties; it loads the settings from the text of a
 * properties file as FileInteractor returns it.
 */
public class MyProperties extends Properties {

    /**
     * A null text (no properties file) loads nothing, so the defaults stand.
     */
    public void load(String text) {
	if (text == null) return;
	try {
	    // A failure is printed and swallowed, so the caller gets no signal and keeps whatever was
	    // loaded.
	    load(new StringReader(text));
	} catch (Exception e) {
	    System.out.println("Trouble loading the properties");
	    e.printStackTrace();
	}
    }
}

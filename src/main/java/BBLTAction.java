/*
 * Abstract Swing action base that only passes its display name to AbstractAction.
 */
import javax.swing.AbstractAction;

public abstract class BBLTAction extends AbstractAction{
    public BBLTAction(String s){
	super(s);
    }
}

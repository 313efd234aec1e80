/**
 * A singleton container for storing and retrieving user
 * modifiable properties.<p>
 *
 * @see MyProperties
 */
public class ModifiableProperties
{
  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Constants                                                                                 //
  ///////////////////////////////////////////////////////////////////////////////////////////////
   
  /** This is a static reference to a properties container. */
  public static MyProperties p = new MyProperties();

  /** The key String for the Properties file property. */
  public static final String PropFileProperty = "PropFile";

  /** The key String for the Title property. */
  public static final String TitleProperty = "Title";

  /** The key String for the documentation directory name property. */
  public static final String DocDirNameProperty = "DocDirName";

  /** The key String for the data directory name property. */
  public static final String DataDirNameProperty = "DataDirName";

  /** The key String for the temporary directory name property. */
  public static final String TmpDirNameProperty = "TmpDirName";

  /** The key String for the base directory name property. */
  public static final String BaseDirNameProperty = "BaseDirName";

  /** The key String for the bin directory name property. */
  public static final String BinDirNameProperty = "BinDirName";

  /** The key String for the BBLT program name property. */
  public static final String BBLTProgramNameProperty = "BBLTProgramName";

  /** The key String for the help file name property. */
  public static final String HelpFileNameProperty = "HelpFileName";

  /** This is the default property file name used in the statically compiled version of BBLT.*/ 
  protected static String defaultPropfileLinux = "BBLT_linux.properties";
  protected static String defaultPropfileWindows = "BBLT_windows.properties";

  /** This is the default Title used in the statically compiled version of BBLT.*/ 
  protected static String defaultTitle = "BBLT";

  /** This is the default documentation directory name used in the statically compiled version of BBLT.*/ 
  protected static String defaultDocDirName = "Docs/";

  /** This is the default data directory name used in the statically compiled version of BBLT.*/ 
  protected static String defaultDataDirName = "data/";

  /** This is the default temporary directory name used in the statically compiled version of BBLT.*/ 
  protected static String defaultTmpDirName = "/tmp/";

  /** This is the default base directory name used in the statically compiled version of BBLT.*/ 
  protected static String defaultBaseDirName = "./";

  /** This is the default bin directory name used in the statically compiled version of BBLT.*/ 
  protected static String defaultBinDirName = "bin/";

  /** This is the default BBLT program used in the statically compiled version of BBLT.*/ 
  protected static String defaultBBLTProgramName = "bbltv6_ts";

  /** This is the default help file used in the statically compiled version of BBLT.*/ 
  protected static String defaultHelpFileName = "BBLTHelp.txt";

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Static Methods                                                                            //
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private ModifiableProperties() {}

  /**
   * Populates this properties file ready for storage and retrieval.<p>
   *
   * This method can be used to load a properties file from a source
   * other than the default property file.<p>
   *
   * @param PropsFile name of the properties file.
   */
  static public void loadResource(String PropsFile)
  {
    // The path is formed by plain concatenation, so the base and data directory names must end
    // with a separator. Their defaults, such as "./" and "data/", do.
    FileInteractor propsIO = new FileInteractor(getBaseDirName()+getDataDirName(),PropsFile);
    ModifiableProperties.getProperties().load(propsIO.retrieveData());
  }

  /**
   * Retrieves a reference to the Properties object this
   * class works with.<p>
   *
   * @return reference to this Properties object.
   */
  static public MyProperties getProperties() { return p; }

  /**
   * Sets the name of the property file.<p>
   *
   * @param propfile name of the property file or <code>null</code> indicating to follow default behavior.
   */
  static public void setPropFile(String propfile)
  {
    if(propfile == null) {
      if(System.getProperty("os.name").startsWith("Windows")) {
    // The default name is built from the title, giving "BBLT_windows.properties" or
    // "BBLT_linux.properties" with the default title. These match the defaultPropfile strings.
    p.setProperty(PropFileProperty,getTitle()+"_"+"windows.properties");
      } else {
    p.setProperty(PropFileProperty,getTitle()+"_"+"linux.properties");
      }
    } else {
      p.setProperty(PropFileProperty,propfile);
    }
  }
  /**
   * Retrieves the name of the property file.<p>
   *
   * @return the name of the property file.
   */
  static public String getPropfile()
  {
    String s = p.getProperty(PropFileProperty);
    // Every getter here has the same pattern: on a missing key it stores the default and then
    // calls itself again. The second call returns because the setter always stores a non-null
    // value.
    if(s == null) { setPropFile(null); return getPropfile();}
    else          {return s;}
  }

  /**
   * Sets the Title of the program.<p>
   *
   * @param title name of the Title or <code>null</code> indicating to follow default behavior.
   */
  static public void setTitle(String title)
  {
    if(title == null) p.setProperty(TitleProperty,defaultTitle);
    else              p.setProperty(TitleProperty,title);
  }
  /**
   * Retrieves the Title of the program.<p>
   *
   * @return the Title of the program.
   */
  static public String getTitle()
  {
    String s = p.getProperty(TitleProperty);
    // The default is stored, not just returned, so later calls and any saved properties show the
    // same value.
    if(s == null) { setTitle(null); return getTitle();}
    else          { return s ;}
  }

  /**
   * Sets the documentation directory name.<p>
   *
   * @param dirname dirname of the documentation directory or <code>null</code> indicating to follow default behavior.
   */
  static public void setDocDirName(String dirname)
  {
    if(dirname == null) p.setProperty(DocDirNameProperty,defaultDocDirName);
    else                p.setProperty(DocDirNameProperty,dirname);
  }
  /**
   * Retrieves the documentation directory name.<p>
   *
   * @return the documentation directory name.
   */
  static public String getDocDirName()
  {
    String s = p.getProperty(DocDirNameProperty);
    if(s == null) { setDocDirName(null); return getDocDirName();}
    else          { return s ;}
  }

  /**
   * Sets the data directory name.<p>
   *
   * @param dirname dirname of the data directory or <code>null</code> indicating to follow default behavior.
   */
  static public void setDataDirName(String dirname)
  {
    if(dirname == null) p.setProperty(DataDirNameProperty,defaultDataDirName);
    else                p.setProperty(DataDirNameProperty,dirname);
  }
  /**
   * Retrieves the data directory name.<p>
   *
   * @return the data directory name.
   */
  static public String getDataDirName()
  {
    String s = p.getProperty(DataDirNameProperty);
    if(s == null) { setDataDirName(null); return getDataDirName();}
    else          { return s ;}
  }

  /**
   * Sets the temporary directory name.<p>
   *
   * @param dirname dirname of the temporary directory or <code>null</code> indicating to follow default behavior.
   */
  static public void setTmpDirName(String dirname)
  {
    // With a null argument the path comes from java.io.tmpdir. A slash is added on systems other
    // than Windows so the value can be joined directly with file names.
    if(dirname == null) { 
      if(System.getProperty("os.name").startsWith("Windows")) {
    dirname = System.getProperty("java.io.tmpdir");
      } else {
    dirname = System.getProperty("java.io.tmpdir")+"/";
      }
    }
    // This fallback applies only if java.io.tmpdir is not set. In that case the value is "/tmp/".
    if(dirname == null) p.setProperty(TmpDirNameProperty,defaultTmpDirName);
    else                p.setProperty(TmpDirNameProperty,dirname);
  }
  /**
   * Retrieves the temporary directory name.<p>
   *
   * @return the temporary directory name.
   */
  static public String getTmpDirName()
  {
    String s = p.getProperty(TmpDirNameProperty);
    if(s == null) { setTmpDirName(null); return getTmpDirName();}
    else          { return s ;}
  }

  /**
   * Sets the base directory name.<p>
   *
   * @param dirname dirname of the base directory or <code>null</code> indicating to follow default behavior.
   */
  static public void setBaseDirName(String dirname)
  {
    // Appending "/" means dirname can never be null at the next line, so the "./" default is never
    // used. With no argument the value is the working directory with a trailing slash.
    if(dirname == null) { dirname = System.getProperty("user.dir")+"/";}
    if(dirname == null) p.setProperty(BaseDirNameProperty,defaultBaseDirName);
    else                p.setProperty(BaseDirNameProperty,dirname);
  }
  /**
   * Retrieves the base directory name.<p>
   *
   * @return the base directory name.
   */
  static public String getBaseDirName()
  {
    String s = p.getProperty(BaseDirNameProperty);
    if(s == null) { setBaseDirName(null); return getBaseDirName();}
    else          { return s ;}
  }

  /**
   * Sets the bin directory name.<p>
   *
   * @param dirname dirname of the bin directory or <code>null</code> indicating to follow default behavior.
   */
  static public void setBinDirName(String dirname)
  {
    if(dirname == null) p.setProperty(BinDirNameProperty,defaultBinDirName);
    else                p.setProperty(BinDirNameProperty,dirname);
  }
  /**
   * Retrieves the bin directory name.<p>
   *
   * @return the bin directory name.
   */
  static public String getBinDirName()
  {
    String s = p.getProperty(BinDirNameProperty);
    if(s == null) { setBinDirName(null); return getBinDirName();}
    else          { return s ;}
  }

  /**
   * Sets the BBLT program name.<p>
   *
   * @param program BBLT program name or <code>null</code> indicating to follow default behavior.
   */
  static public void setBBLTProgramName(String program)
  {
    if(program == null) p.setProperty(BBLTProgramNameProperty,defaultBBLTProgramName);
    else                p.setProperty(BBLTProgramNameProperty,program);
  }
  /**
   * Retrieves the BBLT program name.<p>
   *
   * @return the BBLT program name.
   */
  static public String getBBLTProgramName()
  {
    String s = p.getProperty(BBLTProgramNameProperty);
    if(s == null) { setBBLTProgramName(null); return getBBLTProgramName();}
    else          { return s ;}
  }

  /**
   * Sets the help file name.<p>
   *
   * @param program help file name or <code>null</code> indicating to follow default behavior.
   */
  static public void setHelpFileName(String program)
  {
    if(program == null) p.setProperty(HelpFileNameProperty,defaultHelpFileName);
    else                p.setProperty(HelpFileNameProperty,program);
  }
  /**
   * Retrieves the help file name.<p>
   *
   * @return the help file name.
   */
  static public String getHelpFileName()
  {
    String s = p.getProperty(HelpFileNameProperty);
    if(s == null) { setHelpFileName(null); return getHelpFileName();}
    else          { return s ;}
  }
}

// end of class ModifiableProperties

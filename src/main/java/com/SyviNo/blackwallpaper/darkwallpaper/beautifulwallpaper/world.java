/*
 * Data holder that Gson fills from the JSON stored under "mandir". Its fields take their values
 * from matching JSON keys. String keys that are absent stay null, so callers replace a null
 * automobile31 or automobile32 with an empty string.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

public class world {

    public String automobile11;
    public String automobile12;
    public String automobile21;
    public String automobile22;
    public String automobile31;
    public String automobile32;
    public String automobile41;
    public String automobile42;

    public String click;

    public long coastline;

    public String dunno;

    public long jogindrajoginder;

    public long odbc;

    public long parvesh;

    public String respondent;

    public String says;

    public long sleeper;

}

/*
 * Plain record of one app download: ids, name, package, channel, click, download and install times
 * kept as strings, install flag and file address.
 */
package app.core.model.download;

public class DownloadRecord {

    public int Id;



    public String AppId;



    public String MemberId;



    public String Name;

    public String Date;



    public String Package;



    public String Channel;



    public String ClickTime;



    public String DownloadTime;



    public boolean IsInstalled;

    public String InstalledTime;

    public String File_Address;
}

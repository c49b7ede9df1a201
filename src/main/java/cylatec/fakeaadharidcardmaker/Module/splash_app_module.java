/*
 * Holds one entry for the splash list. It stores an int that the adapter decodes as a drawable
 * resource id, a name the adapter shows as scrolling text, and a link string the adapter never
 * reads. Changes made through the setters appear only when rows are rebound.
 */
package cylatec.fakeaadharidcardmaker.Module;

public class splash_app_module {
    private int splsh_app_img;
    private String splsh_app_name;
    private String applink;
    public splash_app_module(int splsh_app_img, String splsh_app_name, String applink)
    {
        this.splsh_app_img = splsh_app_img;
        this.splsh_app_name = splsh_app_name;
        this.applink = applink;
    }

    public int getSplsh_app_img() {
        return splsh_app_img;
    }

    public void setSplsh_app_img(int splsh_app_img) {
        this.splsh_app_img = splsh_app_img;
    }

    public String getSplsh_app_name() {
        return splsh_app_name;
    }

    public void setSplsh_app_name(String splsh_app_name) {
        this.splsh_app_name = splsh_app_name;
    }

    public String getApplink() {
        return applink;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }
}

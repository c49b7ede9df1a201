/*
 * Holds one entry for the exit list. It stores an int that the adapter decodes as a drawable
 * resource id, a display name, and a link string that the adapter never reads. The setters change
 * values in place, and the list shows those changes only when its rows are bound again.
 */
package cylatec.fakeaadharidcardmaker.Module;

public class exit_app_module {
    private int exit_app_img;
    private String exit_app_name;
    private String exitapplink;
    public exit_app_module(int exit_app_img, String exit_app_name, String exitapplink)
    {
        this.exit_app_img = exit_app_img;
        this.exit_app_name = exit_app_name;
        this.exitapplink = exitapplink;
    }

    public int getExit_app_img() {
        return exit_app_img;
    }

    public void setExit_app_img(int exit_app_img) {
        this.exit_app_img = exit_app_img;
    }

    public String getExit_app_name() {
        return exit_app_name;
    }

    public void setExit_app_name(String exit_app_name) {
        this.exit_app_name = exit_app_name;
    }

    public String getExitapplink() {
        return exitapplink;
    }

    public void setExitapplink(String exitapplink) {
        this.exitapplink = exitapplink;
    }
}

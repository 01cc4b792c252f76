// Stand-in for the Google Mobile Ads video options builder: holds its setting.
package mediaconfig;

/** Video options of a native ad. */
public class MediaConfig {
    private final int setting;

    public MediaConfig(int setting) {
        this.setting = setting;
    }
}

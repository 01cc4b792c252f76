/*
 * Static lists shared between AppLoadTask and the promo grid; index i of appLinks belongs with
 * index i of appIcons.
 */
package store;

import java.util.ArrayList;

/**
 * The promo server's apps, filled by AppLoadTask: links and icon URLs in step, by grid position.
 */
public final class PromoApps {
    public static ArrayList appLinks;
    public static ArrayList appIcons;
    /**
     * The link of the last tapped tile
     */
    public static String selectedLink;
}

// Stand-in for the image loader's cache key comparator: Universal Image Loader's fuzzy key comparator.
package imageloader;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/**
 * Treats memory cache keys of the same URI (any size) as equal.
 */
public final class FuzzyKeyComparator implements Comparator<String> {
    private final Comparator<String> keys = MemoryCacheUtils.createFuzzyKeyComparator();

    public FuzzyKeyComparator(final int mode) {
    }

    @Override
    public int compare(final String a, final String b) {
        return this.keys.compare(a, b);
    }
}

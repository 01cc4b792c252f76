// Stand-in for the image loader's disk cache file namer: Universal Image Loader's FileNameGenerator.
package naming;

/**
 * Names the disk cache file of an image URI.
 */
public interface FileNameGenerator extends com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator {
}

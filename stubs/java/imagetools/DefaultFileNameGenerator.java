// Stand-in for the image loader's default file names: Universal Image Loader's HashCodeFileNameGenerator.
package imagetools;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Names cache files by the hash code of the URI.
 */
public final class DefaultFileNameGenerator extends HashCodeFileNameGenerator implements FileNameGenerator {
}

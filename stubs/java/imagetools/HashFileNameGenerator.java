// Stand-in for the image loader's hashed file names: Universal Image Loader's Md5FileNameGenerator.
package imagetools;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Names cache files by the MD5 of the URI.
 */
public final class HashFileNameGenerator extends Md5FileNameGenerator implements FileNameGenerator {
}

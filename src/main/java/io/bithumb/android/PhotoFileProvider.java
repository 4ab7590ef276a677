/*
 * Reuses FileProvider unchanged as a separately declarable content provider class.
 */
package io.bithumb.android;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}

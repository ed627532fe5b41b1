/*
 * Subclasses the androidx FileProvider without changes, giving the app its own provider class.
 */
package app.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}

/*
 * Opens a named resource through this class's class loader and returns its stream, logging a
 * warning and returning null when nothing is found.
 */
package resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import loader.ResourceLoader;

public final class ClasspathResourceLoader implements ResourceLoader {

    public static final Logger LOGGER = Logger.getLogger(ClasspathResourceLoader.class.getName());

    @Override
    public InputStream openResource(String resourceName) {
        InputStream resource = ClasspathResourceLoader.class.getResourceAsStream(resourceName);

        if (resource == null) {
            LOGGER.log(Level.WARNING, String.format("File %s not found", resourceName));
        }

        return resource;
    }
}

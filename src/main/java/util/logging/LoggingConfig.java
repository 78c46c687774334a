/*
 * Applies java.util.logging settings from a properties stream or a default classpath resource, but
 * installs the root handlers itself. stripHandlersProperty removes the handlers entry and collects
 * its class names. LogManager reads the remaining text. createHandlers then instantiates each
 * class, and installHandlers replaces whatever the root logger held. Nothing is changed when the
 * standard config-file property is set or no stream is found.
 */
package util.logging;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class LoggingConfig {

    public static final String DEFAULT_CONFIG_RESOURCE = "default-logging.properties";

    /**
     * Each class is loaded with the context class loader and needs a public no-argument
     * constructor. A missing class or failed construction aborts the whole call, so no handlers
     * are returned.
     */
    public static Handler[] createHandlers(List<String> handlerClasses)
            throws Exception {
        {

            List<Handler> handlers = new ArrayList<Handler>();
            for (String handlerClass : handlerClasses) {
                Class<Handler> clazz = (Class<Handler>) Thread
                        .currentThread().getContextClassLoader()
                        .loadClass(handlerClass);

                Handler handler = clazz.newInstance();
                handlers.add(handler);
            }
            return handlers.toArray(new Handler[handlers.size()]);
        }
    }

    public static void initLogging() throws Exception {
        configure(null);
    }

    public static void configure(InputStream configurationStream)
            throws Exception {
        // An explicitly configured logging file takes precedence, and this method leaves it
        // untouched.
        if (System.getProperty("java.util.logging.config.file") != null) {
            return;
        }

        if (configurationStream == null) {
            configurationStream = Thread
                    .currentThread().getContextClassLoader()
                    .getResourceAsStream(DEFAULT_CONFIG_RESOURCE);
        }

        // With no stream and no default resource, the current logging setup stays as it is.
        if (configurationStream == null)
            return;

        List<String> handlerClasses = new ArrayList<String>();
        InputStream configStream = stripHandlersProperty(configurationStream,
                handlerClasses);

        // readConfiguration resets the log manager and drops existing handlers. That is why
        // handlers are created and installed only afterwards.
        LogManager.getLogManager().readConfiguration(configStream);

        installHandlers(createHandlers(handlerClasses));
    }

    /**
     * Every root handler is removed first. Null entries are skipped, so an empty call leaves the
     * root logger with no handlers.
     */
    public static void installHandlers(Handler... handlers) {
        Logger rootLogger = LogManager.getLogManager().getLogger("");

        Handler[] allHandlers = rootLogger.getHandlers();
        for (Handler alreadyInstalledHandler : allHandlers) {
            rootLogger.removeHandler(alreadyInstalledHandler);
        }

        for (Handler h : handlers) {
            if (h == null)
                continue;
            LogManager.getLogManager().getLogger("").addHandler(h);
        }
    }

    public static InputStream stripHandlersProperty(
            InputStream configurationStream, List<String> handlerClasses)
            throws IOException {

        Properties prop = new Properties();
        prop.load(configurationStream);
        StringBuilder sb = new StringBuilder();

        List<String> handlers = new ArrayList<String>();

        // Properties iterates in no fixed order, so the rebuilt text may list keys in any order.
        for (Object k : prop.entrySet()) {
            Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) k;

            // Only the exact key handlers is removed. Keys that merely end in .handlers are kept
            // and passed on.
            if (e.getKey().equals("handlers")) {
                handlers.add(e.getValue().toString());
            } else {
                sb.append(e.getKey()).append("=").append(e.getValue())
                        .append("\n");
            }
        }

        for (String handlersValue : handlers) {
            // The handlers value is a whitespace- or comma-separated list of class names.
            for (String className : handlersValue.trim().split("[\\s,]+")) {
                // Example: " A, B  C" gives A, B and C. The length check drops the single empty
                // token that split returns for an empty value.
                if (className.trim().length() > 0)
                    handlerClasses.add(className.trim());
            }
        }

        String stripedConfig = sb.toString();

        // ISO-8859-1 is the encoding Properties.load uses for byte streams, so readConfiguration
        // decodes the text the same way.
        InputStream result = new ByteArrayInputStream(
                stripedConfig.getBytes("ISO-8859-1"));

        return result;
    }
}

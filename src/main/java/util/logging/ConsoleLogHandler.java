/*
 * java.util.logging handler that writes every record to standard output and flushes after each
 * one. Each record becomes one line with padded thread name, level and time, then the tail of the
 * source class name, the method and the message, followed by any stack trace. close only flushes,
 * leaving System.out open.
 */
package util.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

public class ConsoleLogHandler extends StreamHandler {
    public ConsoleLogHandler() {
        super(System.out, new LogFormatter());
        // ALL lets the handler pass every record, so filtering depends on logger levels.
        setLevel(Level.ALL);
    }

    @Override
    public void close() {
        flush();
    }

    @Override
    public void publish(LogRecord record) {
        super.publish(record);
        // Flushing after each record makes output appear immediately instead of waiting for the
        // buffer to fill.
        flush();
    }

    static public class LogFormatter extends Formatter {
        /**
         * Appends spaces up to n characters, e.g. "INFO" with n 12 gains eight spaces. Longer
         * strings come back unchanged, so columns line up only when values fit.
         */
        public String padRight(String s, int n) {
            if (s.length() < n) {
                for (int i = s.length(); i < n; i++) {
                    s += " ";
                }
            }
            return s;
        }

        /**
         * Keeps the last n characters, e.g. "com.example.Foo" with n 7 gives "ple.Foo", so the
         * simple class name survives.
         */
        public String truncateLeft(String s, int n) {
            if (s.length() > n) {
                return s.substring(s.length() - n);
            }
            return s;
        }

        @Override
        public String format(final LogRecord record) {
            StringBuffer buf = new StringBuffer(180);
            // A new formatter per call avoids sharing a SimpleDateFormat across threads. kk is the
            // hour from 1 to 24 and SS the milliseconds.
            DateFormat dfmt = new SimpleDateFormat("kk:mm:ss,SS");
            buf.append("[");
            // The thread name is that of the thread doing the formatting, which is the logging
            // thread because publish runs synchronously.
            buf.append(padRight(Thread.currentThread().getName(), 32));
            buf.append("] ");
            buf.append(padRight(record.getLevel().toString(), 12));
            buf.append(" - ");
            buf.append(padRight(dfmt.format(new Date(record.getMillis())), 24));
            buf.append(" - ");
            buf.append(truncateLeft(record.getSourceClassName(), 30));
            buf.append('#');
            buf.append(record.getSourceMethodName());
            buf.append(": ");
            buf.append(formatMessage(record));
            buf.append("\n");

            // The stack trace follows the newline, so it starts on its own lines below the record.
            Throwable t = record.getThrown();
            if (t != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw, true);
                t.printStackTrace(pw);
                buf.append(sw.toString());
            }

            return buf.toString();
        }
    }
}

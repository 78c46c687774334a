/*
 * Builds one Hibernate Configuration and SessionFactory when the class is first loaded, and
 * exposes both through public static fields and matching getters.
 */
package data.hibernate;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {

    public static final SessionFactory sessionFactory;
    public static final Configuration configuration;
    static {
        try {
            // The no-argument configure() reads hibernate.cfg.xml from the classpath root.
            configuration = new Configuration().configure();
            sessionFactory = configuration.buildSessionFactory();
        } catch (Throwable ex) {
            // Wrapping any failure makes class initialisation fail, so the first use raises
            // ExceptionInInitializerError and later uses raise NoClassDefFoundError.
            throw new RuntimeException(ex);
        }
    }
    public static Configuration getConfiguration() {
        return configuration;
    }
    public static SessionFactory getSessionFactory() {
        return sessionFactory;
    }
}

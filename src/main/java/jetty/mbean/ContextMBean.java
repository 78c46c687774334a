/*
 * JMX MBean whose name basis, from resolveName, is the servlet name when the managed object is a
 * ServletMapping that has one, and ObjectMBean's default otherwise.
 */
package jetty.mbean;

import org.eclipse.jetty.jmx.ObjectMBean;
import org.eclipse.jetty.servlet.ServletMapping;

public class ContextMBean extends ObjectMBean
{

    public ContextMBean(Object object)
    {
        super(object);
    }

    public String resolveName()
    {
        if (_managed != null && _managed instanceof ServletMapping)
        {
            String s = ((ServletMapping)_managed).getServletName();
            if (s != null)
                return s;
        }
        return super.getObjectNameBasis();
    }
}

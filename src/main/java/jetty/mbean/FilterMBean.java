/*
 * JMX MBean whose name basis, from resolveName, is the filter name when the managed object is a
 * FilterMapping that has one, and ObjectMBean's default otherwise.
 */
package jetty.mbean;

import org.eclipse.jetty.jmx.ObjectMBean;
import org.eclipse.jetty.servlet.FilterMapping;

public class FilterMBean extends ObjectMBean
{

    public FilterMBean(Object object)
    {
        super(object);
    }

    public String resolveName()
    {
        if (_managed != null && _managed instanceof FilterMapping)
        {
            String s = ((FilterMapping)_managed).getFilterName();
            if (s != null)
                return s;
        }
        return super.getObjectNameBasis();
    }
}

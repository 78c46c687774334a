/*
 * JMX MBean whose name basis, from resolveName, is the holder's name when the managed object is a
 * Holder with a name, and ObjectMBean's default otherwise.
 */
package jetty.mbean;

import org.eclipse.jetty.jmx.ObjectMBean;
import org.eclipse.jetty.servlet.Holder;

public class HolderMBean extends ObjectMBean
{

    public HolderMBean(Object object)
    {
        super(object);
    }

    public String resolveName()
    {
        if (_managed != null && _managed instanceof Holder)
        {
            String s = ((Holder)_managed).getName();
            if (s != null)
                return s;
        }
        return super.getObjectNameBasis();
    }
}

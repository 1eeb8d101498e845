/*
 * Creates beans from class names and, when a context is set, adds them to that context as
 * children. loadBean and loadBeans both use instantiateBean, which finds the class with
 * Class.forName and then calls Beans.instantiate. loadBean adds its one bean on its own. loadBeans
 * builds every bean in the list first and then adds them all in a single addChildren call. The
 * context can be given to the constructor or set later with setContext, and it is read each time a
 * load runs.
 */
package com.syrerio.uif.core;

import com.syrerio.uif.core.beancontext.BeanContext;
import com.syrerio.uif.core.beancontext.ChildVetoException;
import com.syrerio.uif.util.UFExceptionHandler;

import java.beans.Beans;
import java.util.Enumeration;
import java.util.Vector;

//
// Class: UFBeanLoader
//	
//    This class is the UI Services Bean Loader.  It is used to instantiate
//    Java Beans by class name and add them as children of the
//    specific BeanContext.
//
// Description:
//    
//    The UFBeanLoader is an intermediate stage between a BeanConext and
//    Java Beans.
//
public class UFBeanLoader
{
    private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";
	

	// Instance data....
    //
    private Vector ivLoadedModules = new Vector();
    /**
     * This is the target of addChildren. While it is null, beans are still created and returned
     * but are not attached to anything.
     */
    private BeanContext ivContext = null;



	// Methods...
    //
    public UFBeanLoader()
    {
	}

	
	public UFBeanLoader(BeanContext context)
    {
        ivContext = context;
	}

    public BeanContext getContext()
    {
        return ivContext;
    }

    /**
     * A null name returns null without any error. Any exception from the lookup or the
     * instantiation, including a class that cannot be found, is replaced by a UFLoaderException
     * that names the bean, so the original cause is not passed on.
     */
    private Object instantiateBean(String beanName)
        throws UFLoaderException, ChildVetoException
    {
        Object Plugin = null;
        Class beanClass = null;

        try
        {
            // attempt to instantiate the modules
            //
        
            if (beanName != null)
            {
                beanClass = Class.forName(beanName);

                ClassLoader cl = beanClass.getClassLoader();
                // Beans.instantiate gets the loader that found the class, so it looks up the name
                // in the same place.
                Plugin = Beans.instantiate(cl, beanName);
            }
        }
        catch (Exception e)
        {
            throw new UFLoaderException("Could not load \"" + beanName +
                                      "\" -- (instantiateBean( ) failed)");
        }

        return Plugin;
    }

    /**
     * A null name returns null and leaves the context as it was. Loader and veto exceptions go to
     * the caller. Any other exception goes to the general handler, and the method still returns
     * the bean, which may exist without having been added.
     */
    public Object loadBean(String beanName)
        throws UFLoaderException, ChildVetoException
    {
        Object object = null;

        try
        {
            // attempt to instantiate the modules
            //
        
            if (beanName != null)
            {
                object = instantiateBean(beanName);
                
                if ((ivContext != null) && (object != null))
                {
                    // addChildren takes an array, so the single bean is placed in an array of
                    // length one.
                    Object[] obj = new Object[1];
                    obj[0] = object;

                    ivContext.addChildren(obj);
                }
            }
        }
        catch (UFLoaderException ex)
        {
            throw ex;
        }
        catch (ChildVetoException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            UFExceptionHandler.GeneralExceptionHandler(ex, true,
                                        "UFBeanLoader::loadBeans( ) caught: " + ex);
        }

        return object;
    }

    /**
     * Each element is cast to String, so a non-String element throws ClassCastException, which the
     * handler reports and the method rethrows. Null names and null beans are skipped, so the input
     * ["a.B", null, "c.D"] returns two beans. If any bean fails to load, none from the list
     * reaches the context.
     */
    public Object[] loadBeans(Vector v)
        throws UFLoaderException, ChildVetoException, Exception
    {
        Object [] retBuf = null;
        
        try
        {
            // attempt to instantiate the modules
            //
        
            if (v != null)
            {
                String beanName = null;
                Object bean = null;
                Vector loaded = new Vector();
                int i;
                Enumeration e = v.elements();

                while (e.hasMoreElements())
                {
                    beanName = (String) e.nextElement();

                    if (beanName != null)
                    {
                        bean = instantiateBean(beanName);
                        
                        if (bean != null)
                        {
                            loaded.addElement(bean);
                        }
                    }
                }

                // Now convert back into the return buffer...
                //
                retBuf = new Object[loaded.size()];
        
                i = 0;
                e = loaded.elements();

                while (e.hasMoreElements())
                {
                    retBuf[i++] = e.nextElement();
                }

                // The context can veto all the beans in this one call, and that ChildVetoException
                // is rethrown.
                if (ivContext != null)
                    ivContext.addChildren(retBuf);
            }
            else
            {
                // A null vector is not an error: it returns an empty array and adds nothing.
                System.out.println("No beans to load.");
                retBuf = new Object[0];
            }
        }
        catch (UFLoaderException ex)
        {
            throw ex;
        }
        catch (ChildVetoException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            UFExceptionHandler.GeneralExceptionHandler(ex, true,
                                        "UFBeanLoader::loadBeans( ) caught: " + ex);
            throw ex;
        }

        // Finally...
        //
        return retBuf;
    }

    /**
     * The new context applies only to later loads. Beans added before stay with the old context.
     */
    public void setContext(BeanContext context)
    {
        ivContext = context;
    }
}

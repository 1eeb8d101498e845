/*
 * Checks that the bean loader creates beans by class name and passes them to its context in a
 * single batch. The Context stub records each batch array or refuses it with a veto. Tests cover a
 * null context, null names inside a list, an unknown class, a failure partway through a list, and
 * a veto that reaches the caller unchanged.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrerio.uif.core.beancontext.BeanContext;
import com.syrerio.uif.core.beancontext.ChildVetoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class UFBeanLoaderTest
{
    /** A caller's context: records each batch of children, or refuses them all. */
    private static class Context implements BeanContext
    {
        /**
         * Stores each array exactly as passed, so tests can compare identities.
         */
        final List<Object[]> batches = new ArrayList<Object[]>();
        boolean veto;

        public void addChildren(Object[] children) throws ChildVetoException
        {
            // The veto is thrown before anything is recorded, so a refused batch leaves batches
            // unchanged.
            if (veto)
                throw new ChildVetoException("no children here");
            batches.add(children);
        }
    }

    private final Context context = new Context();
    private final UFBeanLoader loader = new UFBeanLoader(context);

    @Test
    public void loadBeanMakesTheBeanAndHandsItToTheContext() throws Exception
    {
        Object bean = loader.loadBean("com.syrerio.uif.core.UFModel");

        assertTrue(bean instanceof UFModel);
        assertEquals(1, context.batches.size());
        // A single bean is passed as a batch of one.
        assertSame(bean, context.batches.get(0)[0]);

        // With no context the bean is still created, but nothing is handed over.
        loader.setContext(null);
        assertTrue(loader.loadBean("com.syrerio.uif.core.UFController") instanceof UFController);
        assertEquals(1, context.batches.size());
    }

    @Test
    public void loadBeansSkipsNullNamesAndHandsTheWholeBatchAtOnce() throws Exception
    {
        Object[] beans = loader.loadBeans(new Vector<String>(Arrays.asList(
            "com.syrerio.uif.core.UFModel", null, "com.syrerio.uif.core.UFController")));

        // The null name is skipped, so three names give two beans, in list order.
        assertEquals(2, beans.length);
        assertTrue(beans[0] instanceof UFModel);
        assertTrue(beans[1] instanceof UFController);
        assertEquals(1, context.batches.size());
        // The same array that is returned is the one passed to the context.
        assertSame(beans, context.batches.get(0));
    }

    @Test
    public void unknownNamesAndVetoesReachTheCaller() throws Exception
    {
        try
        {
            loader.loadBean("com.syrerio.uif.core.NoSuchBean");
            fail();
        }
        catch (UFLoaderException expected)
        {
            // The message names the missing class.
            assertTrue(expected.getMessage().contains("com.syrerio.uif.core.NoSuchBean"));
        }
        try
        {
            loader.loadBeans(new Vector<String>(Arrays.asList("com.syrerio.uif.core.UFModel",
                                                              "com.syrerio.uif.core.NoSuchBean")));
            fail();
        }
        catch (UFLoaderException expected)
        {
            // UFModel loads before the missing class fails, yet nothing reaches the context, so
            // the batch is handed over only once all beans are built.
            assertEquals("a failure part way through leaves the context untouched", 0,
                         context.batches.size());
        }

        context.veto = true;
        try
        {
            loader.loadBean("com.syrerio.uif.core.UFModel");
            fail();
        }
        catch (ChildVetoException expected)
        {
            assertEquals("no children here", expected.getMessage());
        }
    }
}

/*
 * Checks LazyMemberScope, which turns the members of a Java class into descriptors on demand
 * through invokable fields. declaredField maps a field name to a property declaration,
 * declaredFunctions and functions return the methods with a name, properties returns the
 * properties with a name, and the lazy name sets, member index and allDescriptors cover the whole
 * class. Sample supplies three fields with different modifiers, a nested class and a get method
 * that the compiler also bridges. Storage locks through a NotificationHelper wrapped around a
 * ReentrantLock, so tests can check that the lock is released.
 */
package app.reflect.descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.messaging.NotificationHelper;
import descimpl.PropertyDeclImpl;
import descriptors.ClassDescriptor;
import impl.ReceiverParameterDescriptorImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;
import javadesc.JavaFunctionDecl;
import javadesc.JavaPropertyDecl;
import kotlin.jvm.functions.Function0;
import lazyres.ResolveContext;
import lazyres.ResolverComponents;
import name.Name;
import storage.DeferredValue;
import storage.LockedStorage;
import typeres.JavaTypeMapper;

import org.junit.Test;

public class LazyMemberScopeTest {
    /** The Java class whose members the scopes resolve. */
    static class Sample implements Supplier<String> {
        public static final String NAME = "sample";
        protected int count;
        private final List<String> items = new ArrayList<>();

        /**
         * Nested is the only name that classNamesLazy should report.
         */
        static class Nested {
        }

        /**
         * Implementing Supplier<String> makes javac add a bridge get() that returns Object, so
         * Sample declares two get methods.
         */
        @Override
        public String get() {
            return NAME;
        }
    }

    /**
     * An enum whose constant must not resolve through declaredField.
     */
    enum Color { RED }

    private final ReentrantLock lock = new ReentrantLock();
    /**
     * The test keeps its own reference to this lock, so it can check that computing a deferred
     * value leaves the lock released.
     */
    private final ResolveContext context = new ResolveContext(
            new ResolverComponents(new LockedStorage(new NotificationHelper(this.lock))), new JavaTypeMapper());
    private final ReceiverParameterDescriptorImpl receiver = new ReceiverParameterDescriptorImpl();
    private final ClassDescriptor owner = () -> 0;
    /**
     * The scope covers Sample, has no parent, and gives its members receiver as their dispatch
     * receiver parameter.
     */
    private final LazyMemberScope scope = new LazyMemberScope(this.context, null, Sample.class, this.owner, this.receiver);

    @Test
    public void resolvesFieldsToPropertiesWithDeferredInitializers() {
        JavaPropertyDecl name = (JavaPropertyDecl) this.scope.declaredField.invoke(Name.identifier("NAME"));
        assertFalse(name.mutable);
        assertTrue(name.staticFinal);
        assertEquals("public", name.visibility.name);
        assertEquals("kotlin.String", name.getType().name);
        assertSame(this.receiver, name.getDispatchReceiverParameter());
        // The constant's initializer yields a DeferredValue whose value here is null.
        DeferredValue value = (DeferredValue) name.initializer.invoke();
        assertNull(value.invoke());
        assertFalse(this.lock.isLocked());

        PropertyDeclImpl count = (PropertyDeclImpl) this.scope.declaredField.invoke(Name.identifier("count"));
        assertTrue(count.isVar());
        assertEquals("protected", count.visibility.name);
        // The mutable int gets no initializer, while the final list gets a
        // DeferredFieldInitializer.
        assertNull(count.initializer);
        PropertyDeclImpl items = (PropertyDeclImpl) this.scope.declaredField.invoke(Name.identifier("items"));
        assertEquals("java.util.List", items.getType().name);
        assertTrue(items.initializer instanceof DeferredFieldInitializer);

        assertNull(this.scope.declaredField.invoke(Name.identifier("missing")));
        LazyMemberScope colors = new LazyMemberScope(this.context, null, Color.class, this.owner, null);
        // An enum constant resolves to null, not to a property.
        assertNull(colors.declaredField.invoke(Name.identifier("RED")));
        // A scope over Object with Sample's scope as parent still finds count, so lookups fall
        // back to the parent.
        LazyMemberScope inner = new LazyMemberScope(this.context, this.scope, Object.class, this.owner, null);
        assertEquals(Name.identifier("count"), ((PropertyDeclImpl) inner.declaredField.invoke(Name.identifier("count"))).name);
    }

    @Test
    public void keepsMostSpecificOfFunctionsWithOneSignature() {
        Collection<?> declared = (Collection<?>) this.scope.declaredFunctions.invoke(Name.identifier("get"));
        // Both the String get and the bridge get are declared, but functions keeps one of them:
        // the one whose return type is String.
        assertEquals(2, declared.size());
        List<?> functions = (List<?>) this.scope.functions.invoke(Name.identifier("get"));
        assertEquals(1, functions.size());
        assertEquals(String.class, ((JavaFunctionDecl) functions.get(0)).method.method.getReturnType());
        // count yields exactly one property.
        assertEquals(1, ((List<?>) this.scope.properties.invoke(Name.identifier("count"))).size());
    }

    @Test
    public void suppliesNamesIndexAndAllDescriptors() {
        assertEquals(Set.of(Name.identifier("Nested")), this.scope.classNamesLazy.invoke());
        assertTrue(this.scope.memberIndex.invoke() instanceof MemberIndex);
        assertTrue(((Set<?>) this.scope.functionNamesLazy.invoke()).contains(Name.identifier("get")));
        // The property names are exactly the three declared fields.
        assertEquals(Set.of(Name.identifier("NAME"), Name.identifier("count"), Name.identifier("items")),
                this.scope.propertyNamesLazy.invoke());

        List<?> all = (List<?>) this.scope.allDescriptors.invoke();
        // The list holds four descriptors, with a function at the start and a property at the end.
        assertEquals(4, all.size());
        assertTrue(all.get(0) instanceof JavaFunctionDecl);
        assertTrue(all.get(3) instanceof JavaPropertyDecl);
    }
}

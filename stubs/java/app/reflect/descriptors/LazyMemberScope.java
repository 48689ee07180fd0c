/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package app.reflect.descriptors;
import descriptors.DeclarationDescriptor;
import impl.ReceiverParameterDescriptorImpl;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import javadesc.JavaFunctionDecl;
import javamodel.ReflectedMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lazyres.ResolveContext;
import lookup.EnsureComputedPropertiesComputed;
import name.Name;
import scopes.AllNamesFilter;
import scopes.KindFilter;

/**
 * The members of one Java class, resolved when asked for (LazyJavaScope). Its lazy values are
 * MembersSupplier kinds and its functions of a name MemberResolver kinds. A scope with an outer scope
 * takes declared fields and functions from it. Members inherited from supertypes and nested classes
 * are not resolved here.
 */
public class LazyMemberScope {
    /**
     * Only keeps the resolve context, outer scope, class, owner and receiver it was built with. In
     * this stub every function passes isVisibleFunction, the three add-methods add nothing and
     * findClassifier gives null, while member names come from reflection on the class's declared
     * members.
     */
    public final ResolveContext context;
    public final LazyMemberScope outerScope;
    public final Class<?> jClass;
    private final DeclarationDescriptor owner;
    private final ReceiverParameterDescriptorImpl receiver;

    public final Function0<Object> allDescriptors = new MembersSupplier(this, 0);
    public final Function0<Object> classNamesLazy = new MembersSupplier(this, 1);
    public final Function0<Object> memberIndex = new MembersSupplier(this, 2);
    public final Function0<Object> functionNamesLazy = new MembersSupplier(this, 3);
    public final Function0<Object> propertyNamesLazy = new MembersSupplier(this, 4);
    public final Function1<Object, Object> declaredField = new MemberResolver(this, 0);
    public final Function1<Object, Object> declaredFunctions = new MemberResolver(this, 1);
    public final Function1<Object, Object> functions = new MemberResolver(this, 2);
    public final Function1<Object, Object> properties = new MemberResolver(this, 3);

    public LazyMemberScope(ResolveContext context, LazyMemberScope outerScope, Class<?> jClass,
            DeclarationDescriptor owner, ReceiverParameterDescriptorImpl receiver) {
        this.context = context;
        this.outerScope = outerScope;
        this.jClass = jClass;
        this.owner = owner;
        this.receiver = receiver;
    }

    public DeclarationDescriptor ownerDescriptor() {
        return this.owner;
    }

    public ReceiverParameterDescriptorImpl dispatchReceiver() {
        return this.receiver;
    }

    public MemberIndex buildMemberIndex() {
        return new MemberIndex(this.jClass);
    }

    public JavaFunctionDecl resolveMethod(ReflectedMethod method) {
        return new JavaFunctionDecl(this.owner, method);
    }

    public boolean isVisibleFunction(JavaFunctionDecl function) {
        return true;
    }

    public void addImplicitFunctions(Name name, Collection<Object> result) {
    }

    public void addNonDeclaredFunctions(Collection<Object> result, Name name) {
    }

    public void addNonDeclaredProperties(Name name, Collection<Object> result) {
    }

    /**
     * Both filters are ignored here, and getDeclaredClasses lists only directly nested classes.
     */
    public Set<Name> classNames(KindFilter kindFilter, AllNamesFilter nameFilter) {
        Set<Name> names = new LinkedHashSet<>();
        for (Class<?> nested : this.jClass.getDeclaredClasses()) {
            names.add(Name.identifier(nested.getSimpleName()));
        }
        return names;
    }

    public Set<Name> functionNames(KindFilter kindFilter, AllNamesFilter nameFilter) {
        return ((MemberIndex) this.memberIndex.invoke()).methodNames();
    }

    public Set<Name> propertyNames(KindFilter kindFilter) {
        return ((MemberIndex) this.memberIndex.invoke()).fieldNames();
    }

    public Object findClassifier(Name name, EnsureComputedPropertiesComputed location) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public Collection<Object> findFunctions(Name name, EnsureComputedPropertiesComputed location) {
        return (Collection<Object>) this.functions.invoke(name);
    }

    @SuppressWarnings("unchecked")
    public Collection<Object> findVariables(Name name, EnsureComputedPropertiesComputed location) {
        return (Collection<Object>) this.properties.invoke(name);
    }
}

/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package app.reflect.descriptors;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javamodel.ReflectedField;
import javamodel.ReflectedMethod;
import name.Name;

/** The declared fields and methods of a Java class, by name; synthetic fields are left out. */
public class MemberIndex {
    /**
     * Looks members up by reflection on every call and keeps no cache; findField and fieldNames
     * skip synthetic fields, but findMethods and methodNames keep synthetic methods.
     */
    private final Class<?> jClass;

    public MemberIndex(Class<?> jClass) {
        this.jClass = jClass;
    }

    public ReflectedField findField(Name name) {
        for (Field field : this.jClass.getDeclaredFields()) {
            if (!field.isSynthetic() && field.getName().equals(name.asString())) {
                return new ReflectedField(field);
            }
        }
        return null;
    }

    public Collection<ReflectedMethod> findMethods(Name name) {
        List<ReflectedMethod> methods = new ArrayList<>();
        for (Method method : this.jClass.getDeclaredMethods()) {
            if (method.getName().equals(name.asString())) {
                methods.add(new ReflectedMethod(method));
            }
        }
        return methods;
    }

    public Set<Name> methodNames() {
        Set<Name> names = new LinkedHashSet<>();
        for (Method method : this.jClass.getDeclaredMethods()) {
            names.add(Name.identifier(method.getName()));
        }
        return names;
    }

    public Set<Name> fieldNames() {
        Set<Name> names = new LinkedHashSet<>();
        for (Field field : this.jClass.getDeclaredFields()) {
            if (!field.isSynthetic()) {
                names.add(Name.identifier(field.getName()));
            }
        }
        return names;
    }
}

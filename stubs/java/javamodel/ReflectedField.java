/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javamodel;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import name.Name;

/** A Java field seen through reflection. */
public class ReflectedField {
    public final Field field;

    public ReflectedField(Field field) {
        this.field = field;
    }

    public Member member() {
        return this.field;
    }

    /** The field's visibility modifier bits (public, protected, private; none is package). */
    public int visibility() {
        return this.field.getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE);
    }

    public Name name() {
        return Name.identifier(this.field.getName());
    }
}

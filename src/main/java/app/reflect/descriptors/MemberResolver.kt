/*
 * Resolves members of a LazyMemberScope by name, with the kind choosing the step. Kind 0 builds a
 * property descriptor from a reflected Java field, kind 1 collects a name's visible declared
 * functions, kind 2 merges functions that share a JVM signature and enhances them, and any other
 * kind gathers and enhances properties. Kinds 0 and 1 hand the name to the outer scope's
 * declaredField and declaredFunctions when an outer scope exists. Kind 2 builds on the scope's
 * declaredFunctions and the last kind on its declaredField, so raw reflection flows through kinds
 * 0 and 1 before it is merged and enhanced.
 */
package app.reflect.descriptors

import builtins.BuiltinNames
import builtins.BuiltinTypes
import builtins.UnsignedTypeCheck

import collections.CollectionUtil

import descriptors.DeclarationDescriptor as OwnerDecl
import descriptors.PropertyDescriptor as PropertyDecl
import descriptors.DescriptorVisibility as VisibilityDecl

import descriptors.FunctionDescriptor as FunctionDecl

import descutil.DescriptorChecks

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import javadesc.JavaFunctionDecl
import javadesc.JavaPropertyDecl

import javamodel.ArrayJavaType
import javamodel.ClassifierJavaType
import javamodel.JavaTypeBase
import javamodel.PrimitiveJavaType
import javamodel.ReflectedField
import javamodel.ReflectedMethod
import javamodel.WildcardJavaType

import jvmutil.DescriptorUtil

import lazyres.LazyAnnotations
import lazyres.ResolveContext
import lazyres.ResolverComponents

import listutil.EmptyItems
import listutil.ListUtil

import name.Name as MemberName

import resolveutil.DescriptorNav

import typeattrs.TypeAttributes

import typecheck.TypeCheckers
import typecheck.TypeEquality

import typeres.JavaTypeMapper

import types.Nullability
import types.TypeFlags
import types.KotlinType as TypeRef

import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction, so each instance performs one resolution step for every name it
 * is given.
 */
class MemberResolver(@JvmField val owner: LazyMemberScope, @JvmField val kind: Int) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns null when no field has this name or the field is an enum constant.
            0 -> {
                val name = p1 as MemberName

                val scope: LazyMemberScope = owner
                val outer: LazyMemberScope? = scope.outerScope
                return if (outer != null) {
                    outer.declaredField.invoke(name) as PropertyDecl?
                } else {
                    val javaField: ReflectedField? = (scope.memberIndex.invoke() as MemberIndex).findField(name)
                    if (javaField != null && !javaField.field.isEnumConstant()) {
                        // A field becomes a var only when it is not final.
                        val isVar = !Modifier.isFinal(javaField.member().getModifiers())
                        val context: ResolveContext = scope.context
                        val annotations: LazyAnnotations = DescriptorUtil.resolveAnnotations(context, javaField)
                        val ownerDescriptor: OwnerDecl = scope.ownerDescriptor()
                        val visibility: VisibilityDecl = descriptors.DescriptorVisibilities.toDescriptorVisibility(javaField.visibility())
                        val fieldName: MemberName = javaField.name()
                        val components = context.components as ResolverComponents

                        // The last argument is true only for fields that are both final and
                        // static: static final int X gives true, final int Y gives false.
                        val descriptor: JavaPropertyDecl = JavaPropertyDecl.create(
                            ownerDescriptor,
                            annotations,
                            visibility,
                            isVar,
                            fieldName,
                            components.sourceFactory.sourceFor(javaField),
                            Modifier.isFinal(javaField.member().getModifiers())
                                    && Modifier.isStatic(javaField.member().getModifiers())
                        )
                        // All four accessor arguments are null, so no getter or setter descriptors
                        // are attached.
                        descriptor.setAccessors(null, null, null, null)

                        val genericType: Type = javaField.field.getGenericType()

                        // A primitive class maps to PrimitiveJavaType, a generic array type or
                        // array class to ArrayJavaType, a wildcard to WildcardJavaType, and any
                        // other type to ClassifierJavaType; for example int[] takes the
                        // ArrayJavaType branch and List<String> the classifier branch.
                        val javaType: JavaTypeBase =
                            if (genericType is Class<*> && genericType.isPrimitive) {
                                PrimitiveJavaType(genericType)
                            } else if (genericType !is GenericArrayType && !(genericType is Class<*> && genericType.isArray)) {
                                if (genericType is WildcardType) WildcardJavaType(genericType) else ClassifierJavaType(genericType)
                            } else ArrayJavaType(genericType)

                        val attributes: TypeAttributes = typeattrs.TypeUsage.toAttributes(2, false, false, null, 7)
                        val fieldType: TypeRef = (context.typeResolver as JavaTypeMapper).map(javaType, attributes)

                        if ((BuiltinTypes.isPrimitive(fieldType) || BuiltinTypes.isNamed(fieldType, BuiltinNames.STRING))
                            && Modifier.isFinal(javaField.member().getModifiers())
                        ) {
                            Modifier.isStatic(javaField.member().getModifiers())
                        }

                        val noItems = EmptyItems.INSTANCE
                        descriptor.setTypes(fieldType, noItems, scope.dispatchReceiver(), null, noItems)
                        val type: TypeRef = descriptor.getType()
                        // An initializer is considered only for a descriptor that is not mutable
                        // and whose type is not an error type.
                        if (!descriptor.mutable && !TypeFlags.isError(type)) {
                            // Nullable and primitive types skip the checks below and always
                            // receive an initializer; a non-null reference type needs to be
                            // String, Number, Any or unsigned.
                            if (!Nullability.acceptsNull(type)) {
                                val builtIns: BuiltinTypes = DescriptorNav.builtIns(descriptor)
                                if (!BuiltinTypes.isPrimitive(type)) {
                                    val equality: TypeEquality = TypeCheckers.DEFAULT
                                    if (!equality.equal(builtIns.stringType(), type)
                                        && !equality.equal(builtIns.classNamed("Number").defaultType(), type)
                                        && !equality.equal(builtIns.anyType(), type)
                                        && !UnsignedTypeCheck.isUnsigned(type)
                                    ) {
                                        // A read-only field with any other non-null reference
                                        // type, such as a non-null List, is returned without an
                                        // initializer.
                                        return descriptor
                                    }
                                }
                            }
                            // Constant-like fields get a lazily computed initializer.
                            descriptor.setInitializer(null, DeferredFieldInitializer(scope, javaField, descriptor, 1))
                        }

                        return descriptor
                    } else {
                        null
                    }
                }
            }
            1 -> {
                val name = p1 as MemberName

                val scope: LazyMemberScope = owner
                val outer: LazyMemberScope? = scope.outerScope
                return if (outer != null) {
                    outer.declaredFunctions.invoke(name) as Collection<Any?>
                } else {
                    // Each method found under the name is resolved, and only visible ones are
                    // kept; addImplicitFunctions may then add more, so the list can be non-empty
                    // even when no method matched.
                    val list = ArrayList<Any?>()
                    for (method in (scope.memberIndex.invoke() as MemberIndex).findMethods(name) as Collection<*>) {
                        val function: JavaFunctionDecl = scope.resolveMethod(method as ReflectedMethod)
                        if (scope.isVisibleFunction(function)) {
                            list.add(function)
                        }
                    }

                    scope.addImplicitFunctions(name, list)
                    list
                }
            }
            2 -> {
                val name = p1 as MemberName

                val scope: LazyMemberScope = owner
                // The LinkedHashSet drops duplicate functions and keeps their first-seen order.
                val functions: MutableSet<Any?> = LinkedHashSet(scope.declaredFunctions.invoke(name) as Collection<Any?>)

                // Groups are keyed by JVM signature, and the LinkedHashMap visits them in the
                // order their first member appeared.
                val groups = LinkedHashMap<Any?, MutableList<Any?>>()

                for (function in functions) {
                    val signature = DescriptorUtil.jvmSignature(function as FunctionDecl, 2)
                    var group: MutableList<Any?>? = groups.get(signature)
                    if (group == null) {
                        group = ArrayList()
                        groups.put(signature, group)
                    }

                    group.add(function)
                }

                for (group in groups.values) {
                    // Groups of one stay as they are; a larger group is removed and whatever the selection
                    // returns for it is appended at the end.
                    if (group.size != 1) {
                        val chosen = resolveutil.OverridingUtils.selectMostSpecificInEachOverridableGroup(group, SelfSelector.IDENTITY)

                        // Removing the group before adding the selection matters: if the selection
                        // contains a member of the group, the reverse order would drop it.
                        functions.removeAll(group)
                        functions.addAll(chosen)
                    }
                }

                // Non-declared functions are added only after merging, so they are never grouped
                // by signature, but they are enhanced with the rest.
                scope.addNonDeclaredFunctions(functions, name)
                val context = scope.context
                return ListUtil.toList((context.components as ResolverComponents).enhancement.enhance(context, functions))
            }

            else -> {
                val name = p1 as MemberName

                val scope: LazyMemberScope = owner
                val properties = ArrayList<Any?>()
                // A null declared field is skipped, so a name with no field can still yield
                // non-declared properties.
                CollectionUtil.addIfNotNull(properties, scope.declaredField.invoke(name))
                scope.addNonDeclaredProperties(name, properties)
                // For owners that match hasKind with 5 the list is returned without enhancement.
                return if (DescriptorChecks.hasKind(scope.ownerDescriptor(), 5)) {
                    ListUtil.toList(properties)
                } else {
                    val context = scope.context
                    ListUtil.toList((context.components as ResolverComponents).enhancement.enhance(context, properties))
                }
            }
        }
    }
}

/*
 * Supplies one part of a LazyMemberScope's contents, with the kind choosing which part. Kind 0
 * gathers every descriptor, kind 2 builds the member index, and kinds 1, 3 and the rest return
 * class, function and property names. Kind 0 walks classifiers, then functions, then variables,
 * and looks up each name with WHEN_GET_ALL_DESCRIPTORS. It collects into a LinkedHashSet, so a
 * descriptor found twice appears once, in first-found order.
 */
package app.reflect.descriptors

import collections.CollectionUtil

import listutil.ListUtil

import lookup.EnsureComputedPropertiesComputed

import name.Name as MemberName

import scopes.AllNamesFilter
import scopes.KindExclusion
import scopes.KindFilter

import kotlin.jvm.internal.Lambda

class MembersSupplier(@JvmField val owner: LazyMemberScope, @JvmField val kind: Int) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val kindFilter: KindFilter = KindFilter.ALL
                val nameFilter: AllNamesFilter = AllNamesFilter.INSTANCE
                val scope: LazyMemberScope = owner
                val result: MutableSet<Any?> = LinkedHashSet()
                if (kindFilter.acceptsKinds(KindFilter.CLASSIFIERS_MASK)) {
                    for (element in scope.classNames(kindFilter, nameFilter) as Set<*>) {
                        val typedName = element as MemberName
                        nameFilter.invoke(typedName)

                        // Names with no classifier are skipped because addIfNotNull ignores null.
                        CollectionUtil.addIfNotNull(
                            result,
                            scope.findClassifier(typedName, EnsureComputedPropertiesComputed.WHEN_GET_ALL_DESCRIPTORS)
                        )
                    }
                }

                val acceptsFunctions = kindFilter.acceptsKinds(KindFilter.FUNCTIONS_MASK)
                val excludes = kindFilter.excludes
                // Functions and variables are gathered only when excludes lacks
                // TOP_LEVEL_PACKAGES; classifiers are gathered without that check.
                if (acceptsFunctions && !excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
                    for (element in scope.functionNames(kindFilter, nameFilter) as Set<*>) {
                        val typedName = element as MemberName
                        nameFilter.invoke(typedName)

                        result.addAll(scope.findFunctions(typedName, EnsureComputedPropertiesComputed.WHEN_GET_ALL_DESCRIPTORS))
                    }
                }

                if (kindFilter.acceptsKinds(KindFilter.VARIABLES_MASK) && !excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
                    for (element in scope.propertyNames(kindFilter) as Set<*>) {
                        val typedName = element as MemberName
                        nameFilter.invoke(typedName)

                        result.addAll(scope.findVariables(typedName, EnsureComputedPropertiesComputed.WHEN_GET_ALL_DESCRIPTORS))
                    }
                }

                // The set is copied to a list, keeping its order.
                return ListUtil.toList(result)
            }

            // Kinds 1 and 3 pass a null name filter.
            1 -> return owner.classNames(KindFilter.CLASSIFIERS, null)
            2 -> return owner.buildMemberIndex()
            3-> return owner.functionNames(KindFilter.FUNCTIONS, null)
            else -> return owner.propertyNames(KindFilter.VARIABLES)
        }
    }
}

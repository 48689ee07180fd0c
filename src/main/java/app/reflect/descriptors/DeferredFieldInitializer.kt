/*
 * Supplies a field's initializer value on demand: kind 1 wraps a kind 0 copy of itself in a
 * DeferredValue on the resolver's storage manager, so nothing is computed until the value is read,
 * and kind 0 itself yields null.
 */
package app.reflect.descriptors

import descimpl.PropertyDeclImpl

import javadesc.JavaPropertyDecl

import javamodel.ReflectedField

import lazyres.ResolverComponents

import storage.DeferredValue
import storage.LockedStorage
import storage.Storage

import kotlin.jvm.internal.Lambda

class DeferredFieldInitializer(
    @JvmField val owner: LazyMemberScope,
    @JvmField val field: ReflectedField,
    descriptor: JavaPropertyDecl,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val descriptor: PropertyDeclImpl = descriptor

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // No compile-time initializer value is computed.
                return null
            }
            else -> {
                // The storage manager must be a LockedStorage; any other Storage fails the cast
                // below.
                val storage: Storage = (owner.context.components as ResolverComponents).storageManager
                val initializer = DeferredFieldInitializer(owner, field, descriptor as JavaPropertyDecl, 0)
                return DeferredValue(storage as LockedStorage, initializer)
            }
        }
    }
}

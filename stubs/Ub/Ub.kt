/*
 * Stand-in for an outside library class named by a short generated name: b_2 is the serializer
 * type, a kotlinx-serialization KSerializer, so that what serializers.BuiltinSerializers returns
 * works with kotlinx-serialization formats.
 */
package Ub

import kotlinx.serialization.KSerializer

interface b_2<T> : KSerializer<T>

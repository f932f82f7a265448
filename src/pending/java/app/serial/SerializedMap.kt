/*
 * Carries a Map through Java object serialization in a fixed layout: a flags byte that must be 0,
 * an int entry count, then each key and value written as objects in turn. After readExternal
 * rebuilds the entries, readResolve swaps this wrapper for the map itself, so readers receive a
 * plain Map rather than a SerializedMap.
 */
package app.serial

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * map的序列化形式，反序列化时还原为只读map
 */
private class SerializedMap(
    private var map: Map<*, *>
) : Externalizable {

    /** Creates an instance. This constructor is for deserialization. */
    constructor() : this(emptyMap<Any?, Any?>())

    //    反序列化后返回读取到的map
    private fun readResolve(): Any {
        return map
    }

    @Throws(ClassNotFoundException::class, IOException::class)
    override fun readExternal(input: ObjectInput) {
//        读flags值
        val flags = input.readByte().toInt()
        // Any other flags value, or a negative count, fails with InvalidObjectException before any
        // entry is read.
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
//        检查最小size值
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
//        构建只读map
        this.map = buildMap<Any?, Any?>(size) {
            // Entries are read back in the order writeExternal wrote them; if a key appears twice,
            // the later value wins.
            for (i in 0..<size) {
                val key = input.readObject()
                val value = input.readObject()
                put(key, value)
            }
        }
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
//        写数据（flags、size和每个key、value）
//        flags值总是0
        output.writeByte(0)
//        size值
        output.writeInt(map.size)
//        实体内容
        for (e in map.entries) {
            val key = e.key
            val value = e.value

            output.writeObject(key)
            output.writeObject(value)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Groups decoded string constants in three places: one label on the outer class, thirty-one keys
 * in the nested Keys class and two integer codes in Codes. Each string is decoded once, when its
 * own companion first initializes, so reading label does not decode the keys, and reading a key
 * does not decode label. @JvmField makes every string a plain static field, so Java reads
 * StringConstants2.label or StringConstants2.Keys.key1 directly, with no getter.
 */
package unnamed

class StringConstants2 {
    companion object {
        /**
         * Decoded at most once per process; if the decode call throws, the outer class fails to
         * initialize.
         */
        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Keys is nested, not inner, so it holds no reference to a StringConstants2 instance and its
     * keys can be read without creating one.
     */
    class Keys {
        companion object {
            /**
             * Nothing here tells key1 to key31 apart except their numbers, so callers depend on
             * each number and renumbering changes what every reader gets.
             */
            @JvmField
            val key1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key3: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key4: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key6: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key7: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key8: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key9: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val key31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * These are the same numbers EventReporter passes as the event type for a start (1) and a
     * click (2), but EventReporter writes those literals itself, so changing them here does not
     * change what it sends.
     */
    class Codes {
        companion object {
            /**
             * const val is inlined into callers at compile time, so a changed value reaches only
             * code that is rebuilt.
             */
            const val TYPE_START: Int = 1
            const val TYPE_CLICK: Int = 2
        }
    }
}

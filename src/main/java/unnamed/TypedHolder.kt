/*
 * TypedHolder wraps one untyped `value` whose real type is fixed at construction, and every method
 * casts `value` to the type it needs, so a method only works on an instance built with the
 * matching payload and otherwise throws on the cast. The largest group compiles a
 * regular-expression tree into a ProgramBuilder: emit appends an instruction, and the returned
 * NodeRef carries encoded dangling exits that emitConcat, loops and alternation later patch to the
 * next instruction. Suspend methods send GraphQL requests through CatalogApi for lists and
 * favorites, and every list change first checks ownership through fetchMylist. The other methods
 * are independent helpers over Resources, Parcel, layouts, continuation lists and change maps.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylenor.mobile.R
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReadWriteLock

class TypedHolder : Holder, SuccessContinuation<Any?, Void?>, ViewAccess {
    /**
     * The single payload; its runtime type decides which methods can be called without a
     * ClassCastException.
     */
    @JvmField var value: Any? = null

    /**
     * Chooses the payload from a small code, and any code not listed falls back to an empty
     * HashSet.
     */
    constructor(b: Byte) {
        when(b.toInt()) {
            1 -> {
                val builder = ProgramBuilder(6.toByte())
                builder.instructions = arrayOfNulls(10)
                builder.count = 0
                // maxIndex starts at 2 and is only ever raised by emitRepeatMin, so the slot count
                // never shrinks below 2.
                builder.maxIndex = 2
                value = builder
                // Occupies index 0 with opcode 5, so every real instruction gets a nonzero start
                // and 0 can mean "matches nothing" in emitConcat and alternation.
                emit(5)
            }

            2 -> value = InstanceFactory.create()
            7 -> value = ContinuationList(arrayOfNulls(16))
            13 -> value = HashMap<Any, Any>()
            16 -> value = ArrayList<Any>(20)
            19 -> {
                value = CatalogApi()
            }

            24 -> {
                // On API 28 and above the payload is a FastBuffer, otherwise a SimpleCache, both
                // built with the same code 9.
                value = if (Build.VERSION.SDK_INT >= 28) {
                    FastBuffer(9.toByte())
                } else {
                    SimpleCache(9.toByte())
                }
            }

            28 -> value = AtomicLong()
            else -> value = HashSet<Any>()
        }
    }

    @Throws(JSONException::class)
    suspend fun updateMylistElement(account: UserAccount, listId: String, dorama: Dorama, add: Boolean) : Any? {
        // Ownership is checked with a full fetch of the account's lists before any mutation is
        // sent, so each call costs two requests.
        val mylist = fetchMylist(account)
        // fetchMylist only returns lists whose user_id matches the account. A list id outside that
        // set is refused (IllegalArgumentException). Success returns Unit.
        if (! mylist.any { it.getString("_id") == listId  }) {
            throw IllegalArgumentException("La lista no pertenece a esta cuenta.")
        }

        val input = JSONObject().put("serie_id", dorama.id)
        // Only additions carry a type: a `kind` of "movie" maps to MOVIE and every other kind to
        // DORAMA, while removals send just serie_id.
        if (add) {
            input.put("type", when(dorama.kind) {
                "movie" -> "MOVIE"
                else -> "DORAMA"
            })
        }

        val action = when(add) {
            true -> "addElementMylist"
            else -> "removeElementMylist"
        }

        val actionInputType = when(add) {
            true -> "AddElemntMylistInput"
            else -> "RemoveElementMylistInput"
        }

        // Only fixed strings are concatenated into the query text; the list id and the input
        // travel as GraphQL variables. With add = true the mutation calls addElementMylist,
        // otherwise removeElementMylist.
        val query = "mutation Member(\$id: ID!, \$input: " + actionInputType + "!) { " + action + "(id: \$id, input: \$input) { _id } }"

        (value as CatalogApi).execute(query, JSONObject().put("id", listId).put("input", input), account.token)
        // The server reply is not inspected, so a request that does not throw counts as success.
        return Unit
    }

    companion object {

        /**
         * Volatile, so a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        var instance: TypedHolder? = null

        /**
         * Inclusive low/high code point pairs: 0..9 and 11..1114111, i.e. every code point except
         * 10 (line feed), with 1114111 being the highest Unicode code point.
         */
        val NON_NEWLINE_RANGES = intArrayOf(0, 9, 11, 1114111)
        val ANY_CHAR_RANGES = intArrayOf(0, 1114111)

        @Throws(JSONException::class)
        fun withIdAndKind(idKey: String, obj: JSONObject): JSONObject {
            return JSONObject(obj.toString())
                .put("_id", obj.getString(idKey))
                .put("_kind", if (obj.optString("type") == "MOVIE") "movie" else "series")
        }

        val EMPTY_STATE = SimpleCache(17.toByte())
    }

    /**
     * Appends a bare instruction and returns a NodeRef with no exits yet; callers fill in exits.
     * When the array is full it doubles (10, 20, 40 …), which relies on the constructor giving a
     * nonzero initial size.
     */
    fun emit(opcode: Int) : NodeRef {
        val builder = (this.value as ProgramBuilder)
        val count = builder.count
        var instructions = builder.instructions
        if (count >= instructions.size) {
            instructions = instructions.copyOf(instructions.size * 2)
            builder.instructions = instructions
        }
        val index = builder.count
        val instruction = Instruction()
        instruction.opcode = opcode.toByte()
        instructions[index] = instruction
        builder.count = index + 1
        return NodeRef(index, 0, 1.toByte())
    }

    /**
     * An exit is encoded as instruction index shl 1 plus a low bit naming the field still to
     * patch; here index 5 gives exits 10.
     */
    fun emitEmpty() : NodeRef {
        val ref = emit(7)
        ref.exits = ref.start shl 1
        return ref
    }

    fun flushPending() {
        (this.value as ViewHost).host.flush()
    }

    /**
     * The view-specific cleanup only runs when a child exists at i, but removeViewAt is called
     * either way.
     */
    fun removeChildAtIndex(i: Int) {
        val recyclerView = (this.value as RecyclerView)
        val childAt = recyclerView.getChildAt(i)
        if (childAt != null) {
            RecyclerView.F(childAt)
            val helper = recyclerView.w
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

    /**
     * Resumes the first `count` continuations in index order with Unit and only then clears the
     * list; with count 0 the range is empty and only clear runs.
     */
    fun resumeAllContinuations() {
        val list = (this.value as ContinuationList)
        val range = 0 until list.count
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                list.items[index]!!.continuation.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                }
                index++
            }
        }
        list.clear()
    }

    /**
     * Starts as the generic set opcode 8 and narrows it when possible. The fold flag survives only
     * for a single code point whose CaseFolder.fold differs from itself. Because && binds tighter
     * than ||, [65,65] always becomes opcode 9, [97] without fold becomes 9, [97] with fold stays
     * 8 with arg 1, [0,1114111] becomes 10 and NON_NEWLINE_RANGES becomes 11.
     */
    fun emitSetRanges(flags: Int, ranges: IntArray) : NodeRef {
        val ref = emit(8)
        val builder = (this.value as ProgramBuilder)
        val index = ref.start
        val instruction = builder.instructions[index]!!
        instruction.ranges = ranges

        var foldFlag = flags and 1
        if (ranges.size != 1 || CaseFolder.fold(ranges[0]) == ranges[0]) {
            foldFlag = 0
        }
        instruction.arg = foldFlag
        ref.exits = index shl 1

        if ((foldFlag and 1) == 0 && ranges.size == 1 || (ranges.size == 2 && ranges[0] == ranges[1])) {
            instruction.opcode = 9
        } else if (ranges.size == 2 && ranges[0] == 0 && ranges[1] == 1114111) {
            instruction.opcode = 10
        } else if (ranges.size == 4 && ranges[0] == 0 && ranges[1] == 9 && ranges[2] == 11 && ranges[3] == 1114111) {
            instruction.opcode = 11
        }
        return ref
    }

    /**
     * Builds one entry per span of line i inside a Trace snapshot. The finally block restores the
     * previous snapshot even if a provider or creator throws, and a null provider yields an empty
     * list.
     */
    fun buildEntries(i: Int) : ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val factory = this.value as ItemFactory
        val snapshot = Trace.begin()
        val observer = snapshot?.readObserver()
        val previous = Trace.enter(snapshot)
        try {
            val provider = if (factory.isFixed) factory.fixedProvider else factory.lazyProvider.value
            if (provider != null) {
                // One Counter starting at 1 is shared by every Fetcher created for this line.
                val counter = Counter()
                counter.count = 1
                val spans = provider.spansForLine.invoke(i) as List<Pair<*, *>>
                val size = spans.size
                for (index in 0 until size) {
                    val span = spans[index]
                    val creator = factory.creator
                    // Each span must be a Pair of a Number and a Timestamp, or the casts throw.
                    val intValue = (span.first as Number).toInt()
                    val constraints = (span.second as Timestamp).value
                    val shared = ItemFactory.DEFAULT
                    list.add(creator.create(intValue, constraints, false, Fetcher(null, counter, spans, i, provider)))
                }
            }
        } finally {
            Trace.end(snapshot, previous, observer)
        }
        return list
    }

    /**
     * Builds a branch (opcode 1) whose one field points at the child and whose other field is the
     * dangling exit. In this pairing, filling arg leaves exit bit 0 and filling next leaves bit 1.
     */
    fun emitLookaround(child: NodeRef, useArg: Boolean) : NodeRef {
        val ref = emit(1)
        val builder = (this.value as ProgramBuilder)
        val index = ref.start
        val instruction = builder.instructions[index]!!
        if (useArg) {
            instruction.arg = child.start
            ref.exits = index shl 1
        } else {
            instruction.next = child.start
            ref.exits = (index shl 1) or 1
        }
        // Patches the child's exits back to this branch, so after the child matches, control
        // returns here and may take the child again or leave: a zero-or-more loop.
        builder.patch(child.exits, index)
        return ref
    }

    @Throws(IOException::class)
    fun writeMessageField(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val writer = (this.value as Writer)
        val msg = message as Message
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(msg, writer.output)
        writer.writeTag(fieldNumber, 4)
    }

    override fun handleStatus(status: Status) {
        // Code 0 is the success path; any other status goes to the failure listener, and only if
        // callbacks are present.
        val ok = if (status.code == 0) 1 else 0
        val client = (this.value as com.google.android.gms.common.internal.a)
        if (ok != 0) {
            client.g(null, client.x)
            return
        }
        val callbacks = client.o
        if (callbacks != null) {
            (callbacks.listener as FailureListener).onFailure(status)
        }
    }

    override fun getDecoratedTop(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as LayoutParams
        // Example: top 100, decor inset top 8 and top margin 4 give 88. Both casts read the same
        // LayoutParams.
        return view.top - (view.layoutParams as LayoutParams).decorInsets.top - layoutParams.topMargin
    }

    /**
     * Folds a new change for a document key into the one already pending. Added then modified
     * stays added, added then removed drops the key, modified then removed keeps removed with the
     * old document, and removed then added becomes modified. Metadata after a non-removed change
     * keeps the old type with the new document.
     */
    fun mergeChange(change: Change) {
        val document = change.document
        val key = document.key
        val changes = this.value as HashMap<ChangeKey, Change>
        val existing = changes[key]
        if (existing == null) {
            changes[key] = change
            return
        }
        val oldType = existing.type
        val newType = change.type
        val metadata = ChangeType.METADATA
        val added = ChangeType.ADDED
        // A pending metadata-only change is replaced outright by any later change except an
        // addition.
        if (newType != added && oldType == metadata) {
            changes[key] = change
        } else {
            val removed = ChangeType.REMOVED
            if (newType == metadata && oldType != removed) {
                changes[key] = Change(oldType, document)
            } else {
                val modified = ChangeType.MODIFIED
                if (newType == modified && oldType == modified) {
                    changes[key] = Change(modified, document)
                } else if (newType == modified && oldType == added) {
                    changes[key] = Change(added, document)
                } else if (newType == removed && oldType == added) {
                    changes.remove(key)
                } else if (newType == removed && oldType == modified) {
                    val oldDocument = existing.document
                    changes[key] = Change(removed, oldDocument)
                } else {
                    // Combinations such as added after added, or modified after removed, reach
                    // here. The throw after Assertions.fail keeps the branch from falling through
                    // to the put.
                    if (newType != added || oldType != removed) {
                        Assertions.fail("Unsupported combination of changes %s after %s", newType, oldType)
                        throw NullPointerException()
                    }
                    changes[key] = Change(modified, document)
                }
            }
        }
    }

    override fun getParentStart(): Int {
        return (this.value as Layout).paddingTop()
    }

    /**
     * Builds a label from the language's display name in the display locale, with its first code
     * point uppercased, joined with role labels. It falls back to the track label and then to "".
     * "und" is treated like no language. Example: language "es" with an English display locale and
     * role flag 8 gives "Spanish" joined with the commentary label.
     */
    fun getTrackDisplayName(track: TrackInfo) : String {
        val language = track.language
        val label = track.label
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val localeInfo = LocaleConstants.value
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            val name = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(name)) {
                try {
                    // Splits after the first code point rather than the first char, so a surrogate
                    // pair is not cut in half; an empty result falls back to the unchanged name.
                    val offsetByCodePoints : Int = (name as java.lang.String).offsetByCodePoints(0, 1)
                    displayName = name.substring(0, offsetByCodePoints).uppercase(displayLocale) + name.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                    displayName = name
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val s = joinNonEmpty(displayName, getRoleFlagsLabel(track))
        return if (TextUtils.isEmpty(s)) {
            if (! TextUtils.isEmpty(label)) label!! else ""
        } else s
    }

    /**
     * Bits 2, 4 and 8 add the alternate, supplementary and commentary labels, and either bit of
     * 1088 (64 or 1024) adds closed captions. Example: flags 6 yields alternate and supplementary
     * joined by joinNonEmpty; flags 0 yields "".
     */
    fun getRoleFlagsLabel(track: TrackInfo) : String {
        val resources = this.value as Resources
        val flags = track.roleFlags
        var string: String = if ((flags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((flags and 4) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((flags and 8) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((flags and 1088) != 0) {
            return joinNonEmpty(string, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return string
    }

    override fun getRemainingSpace() : Int {
        val layout = (this.value as Layout)
        // Height minus bottom padding marks where usable space ends.
        return layout.height - layout.paddingBottom()
    }

    override fun getChildAt(i: Int): View? {
        return (this.value as Layout).childAt(i)
    }

    /**
     * Copies the continuations into an array first, so cancelling may remove entries from the list
     * without disturbing the loop. Afterwards the list must be empty, meaning each cancellation
     * has to take its own entry out, or error throws IllegalStateException.
     */
    fun cancelAll(e: CancellationException) {
        val list = (this.value as ContinuationList)
        val count = list.count
        val continuations = arrayOfNulls<Cancellable>(count)
        var i = 0
        for (index in 0 until count) {
            continuations[index] = list.items[index]!!.continuation
        }
        while (i < count) {
            continuations[i]!!.cancel(e)
            i++
        }
        if (list.count == 0) {
            return
        }
        error("uncancelled requests present")
    }

    override fun getDecoratedBottom(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as LayoutParams
        // Example: bottom 200, decor inset bottom 6 and bottom margin 4 give 210.
        return view.bottom + (view.layoutParams as LayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    /**
     * Emits opcode 3 recording a slot number and raises maxIndex to at least slot + 1. compileNode
     * uses slots capIndex*2 and capIndex*2+1 to mark a group's start and end, so capIndex 1 needs
     * maxIndex 4.
     */
    fun emitRepeatMin(slot: Int) : NodeRef {
        val ref = emit(3)
        val index = ref.start
        ref.exits = index shl 1
        val builder = (this.value as ProgramBuilder)
        builder.instructions[index]!!.arg = slot
        val maxIndex = builder.maxIndex
        val needed = slot + 1
        if (maxIndex < needed) {
            builder.maxIndex = needed
        }
        return ref
    }

    /**
     * Chains first into second by patching first's exits to second's start; the result starts at
     * first and leaves through second's exits. If either side has start 0 (matches nothing), the
     * whole concatenation is NodeRef 0.
     */
    fun emitConcat(first: NodeRef, second: NodeRef) : NodeRef {
        val start = first.start
        if (start != 0) {
            val secondStart = second.start
            if (secondStart != 0) {
                (this.value as ProgramBuilder).patch(first.exits, secondStart)
                return NodeRef(start, second.exits, 1.toByte())
            }
        }
        return NodeRef(0, 0, 1.toByte())
    }

    /**
     * Recursively turns a node into instructions, dispatching on the ordinal of node.op. Kind 0
     * matches nothing, 1 is empty, 2 a literal, 3 a class, 4 and 5 any character with or without
     * newline, 6 to 11 flag checks with bits 1 to 32, 12 a group, 13 to 15 repetitions, 17
     * concatenation and 18 alternation. Ordinal 16 and unknown ordinals throw.
     */
    fun compileNode(node: Node) : NodeRef? {
        val builder = (this.value as ProgramBuilder)
        val kind = StringJoiner.ordinalOf(node.op)
        var result : NodeRef? = null
        var positive = true
        var i = 0
        when(kind) {
            0 -> return NodeRef(0, 0, 1.toByte())
            1 -> return emitEmpty()
            2 -> {
                val ranges = node.ranges
                if (ranges.isEmpty()) {
                    return emitEmpty()
                }
                val length = ranges.size
                // Each literal code point gets its own set instruction, chained in order, so "ab"
                // becomes two opcode-9 instructions with a's exit patched to b.
                while (i < length) {
                    val single = intArrayOf(ranges[i])
                    val part = emitSetRanges(node.flags, single)
                    result = if (result == null) part else emitConcat(result, part)
                    i += 1
                }
                return result

            }
            3 -> {
                val ranges = node.ranges
                return emitSetRanges(node.flags, ranges)
            }

            4 -> return emitSetRanges(0, NON_NEWLINE_RANGES)
            5 ->  return emitSetRanges(0, ANY_CHAR_RANGES)
            6 -> return emitFlagCheck(1)
            7 -> return emitFlagCheck(2)
            8 -> return emitFlagCheck(4)
            9 -> return emitFlagCheck(8)
            10 -> return emitFlagCheck(16)
            11 -> return  emitFlagCheck(32)
            12 -> {
                // The group body sits between the two slot markers; body must not be null, or the
                // !! throws.
                val open = emitRepeatMin(node.capIndex shl 1)
                val body = compileNode(node.children[0])
                val close = emitRepeatMin((node.capIndex shl 1) or 1)
                return emitConcat(emitConcat(open, body!!), close)
            }

            // Flag bit 32 selects which branch field holds the child, i.e. useArg = true.
            13 -> return emitLookaround(compileNode(node.children[0])!!, if ((node.flags and 32) == 0) false else positive)
            14 -> {
                val child = compileNode(node.children[0])!!
                val altFirst = if ((node.flags and 32) != 0) 1 else i
                // One-or-more: the child runs first, then the loop built by emitLookaround, and
                // only the loop's exits stay dangling.
                return NodeRef(child.start, emitLookaround(child, altFirst != 0).exits, 1.toByte())
            }

            // Zero-or-one: a branch that either enters the child or skips it, so both the branch's
            // free field and the child's exits stay open and are combined.
            15 -> {
                val child = compileNode(node.children[0])!!
                val altFirst = if ((node.flags and 32) != 0) 1 else i
                val ref = emit(1)
                val index = ref.start
                val instruction = builder.instructions[index]!!
                val exits: Int
                if (altFirst != 0) {
                    instruction.arg = child.start
                    exits = index shl 1
                    ref.exits = exits
                } else {
                    instruction.next = child.start
                    exits = (index shl 1) or 1
                    ref.exits = exits
                }
                ref.exits = builder.combine(exits, child.exits)
                return ref
            }

            17 -> {
                val children = node.children
                if (children.isEmpty()) {
                    return emitEmpty()
                }
                val length = children.size
                // Folds children left to right through emitConcat, so any child that matches
                // nothing makes the whole sequence NodeRef 0.
                while (i < length) {
                    var part = compileNode(children[i])
                    if (result != null) {
                        part = emitConcat(result, part!!)
                    }
                    result = part
                    i += 1
                }
                return result
            }


            18 -> {
                val children = node.children
                if (children.isEmpty()) {
                    return emitEmpty()
                }
                val length = children.size
                // Alternatives that match nothing are skipped. Each further alternative adds a
                // branch with next on the alternatives so far and arg on the new one, so a|b|c
                // nests as ((a|b)|c) with exits from all three combined.
                while (i < length) {
                    val part = compileNode(children[i])!!
                    if (result == null) {
                        result = part
                    }
                    else {
                        val start = result.start
                        if (start == 0) {
                            result = part
                        }
                        else if (part.start != 0) {
                            val alt = emit(1)
                            val altIndex = alt.start
                            val instruction = builder.instructions[altIndex]!!
                            instruction.next = start
                            instruction.arg = part.start
                            alt.exits = builder.combine(result.exits, part.exits)
                            result = alt
                        }
                    }
                    i += 1
                }
                return result
            }

            else -> {
                throw IllegalArgumentException("regexp: unhandled case in compile")
            }
        }
    }

    @Throws(JSONException::class)
    suspend fun createMylist(account: UserAccount, name: String, description: String) : Any? {
        // New lists are created non-public, and the description gets a fixed prefix ending in a
        // middle dot.
        val input = JSONObject().put("name", name).put("public", false).put("platform", "doramasgo")
            .put("description", "Sylenor TV \u00b7 " + description)
        val api = (this.value as CatalogApi)
        val result = api.execute("mutation Create(\$input: CreateMylistInput!) { createMylist(input: \$input) { _id name user_id public description list { list_id type name name_es poster poster_path } } }",
            JSONObject().put("input", input), account.token)
        val created = result.getJSONObject("createMylist")
        // The created list is returned only if the server reports it under this account's user_id.
        // Otherwise it is refused (IllegalArgumentException).
        if (created.getString("user_id") == account.uid) {
            return created
        }
        throw IllegalArgumentException("Failed requirement.")
    }

    @Throws(JSONException::class)
    suspend fun deleteMylist2(account: UserAccount, listId: String) : Any? {
        val api = (this.value as CatalogApi)
        // Same ownership check as updateMylistElement; the delete is sent only for ids among this
        // account's lists.
        val mylist = fetchMylist(account)
        if (! mylist.any { it.getString("_id") == listId  }) {
            throw IllegalArgumentException("La lista no pertenece a esta cuenta.")
        }
        api.execute("mutation Delete(\$id: ID!) { deleteMylist(id: \$id) }", JSONObject().put("id", listId), account.token)
        return Unit
    }

    /**
     * Opcode 4 stores one flag bit in arg and leaves its next field as the only exit.
     */
    fun emitFlagCheck(flag: Int) : NodeRef {
        val ref = emit(4)
        val builder = (this.value as ProgramBuilder)
        val index = ref.start
        builder.instructions[index]!!.arg = flag
        ref.exits = index shl 1
        return ref
    }

    fun toJsonString(obj: Any?) : String {
        val writer = StringWriter()
        try {
            val config = (this.value as JsonConfig)
            // The writer takes its formatting and null-handling switches from the JsonConfig
            // payload.
            val jsonWriter = JsonWriter(writer, config.prettyPrint, config.lenient, config.htmlSafe, config.serializeNulls)
            jsonWriter.write(obj)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    fun writeByte2(b: Byte) {
        (this.value as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (this.value as Parcel).writeFloat(f)
    }

    /**
     * Writes a type code byte, 0 for type 0, 1 for 1 shl 32 and 2 for 2 shl 32 (other types also
     * write 0). The float value follows whenever the type is not 0.
     */
    fun writeVarLong(packed: Long) {
        val type = VarLongUtil.typeOf(packed)
        val unspecified = UnitType.equal(type, 0L)
        var typeCode = 0
        if (!unspecified) {
            if (UnitType.equal(type, 4294967296L)) {
                typeCode = 1
            } else if (UnitType.equal(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte2(typeCode.toByte())
        if (!UnitType.equal(VarLongUtil.typeOf(packed), 0L)) {
            writeFloat2(VarLongUtil.valueOf(packed))
        }
    }

    override fun then(o: Any?): Task<Void?> {
        val settings = o as AppSettings?
        val controller = (this.value as CrashReporter).controller
        // Null settings only log a warning and return an already completed task, so no reports are
        // sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        val state = ReportController.STATE
        // The returned task completes once both sending pending reports and submitting all reports
        // have finished, and Tasks.whenAll fails if either fails.
        return Tasks.whenAll(controller.sendPendingReports(), controller.reportManager.submitAll(null, controller.settingsHolder.provider as SettingsProvider))
    }

    @Throws(JSONException::class)
    suspend fun updateFavorite(account: UserAccount, serieId: String, isMovie: Boolean, add: Boolean): Any? {
        val api = (this.value as CatalogApi)
        // Adding sends a CreateFavInput with MOVIE or DORAMA; removing identifies the favorite by
        // serie_id alone.
        if (add) {
            api.execute("mutation Add(\$input: CreateFavInput!) { createFav(input: \$input) { _id } }", JSONObject()
                    .put("input", JSONObject()
                        .put("serie_id", serieId)
                        .put("type", if (isMovie) "MOVIE" else "DORAMA")
                        .put("platform", "doramasgo")), account.token)
        }
        else {
            api.execute("mutation Remove(\$id: String!) { removeFav(serie_id: \$id, platform: \"doramasgo\") }", JSONObject().put("id", serieId), account.token)
        }
        return Unit
    }

    @Throws(JSONException::class)
    suspend fun fetchFavorites(account: UserAccount) : List<JSONObject> {
        val list = ArrayList<JSONObject>()
        var page = 1
        val api = (this.value as CatalogApi)
        while (true) {
            // The user id is inserted with JSONObject.quote so it becomes a valid string literal
            // in the filter; only the page number is a variable.
            val query = "query Favs(\$page: Int!) { paginateFavs(filter: {platform: \"doramasgo\", user_id: " + JSONObject.quote(account.uid) + "}, limit: 100, page: \$page) { items { _id serie_id type name name_es poster poster_path } pageInfo { hasNextPage } } }"
            val response = api.execute(query, JSONObject().put("page", page), account.token)
            val favs = response.getJSONObject("paginateFavs")
            val jsonArray : JSONArray = favs.getJSONArray("items")
            val length = jsonArray.length()
            var i = 0
            while (i < length) {
                list.add(jsonArray.getJSONObject(i))
                i += 1
            }
            page += 1
            // Stops when hasNextPage is false or missing, or after page 50 has been fetched (page
            // is then 51), so at most 50 requests and 5000 items.
            if (!favs.getJSONObject("pageInfo").optBoolean("hasNextPage") || page > 50) {
                break
            }
        }
        return list
    }

    /**
     * Returns an already true state when loadState() is 1, without taking the lock. Otherwise it
     * returns a flow that starts false and is handed to a LockRequest that can later update it.
     */
    fun acquireLock() : ReadableState {
        val state = LockState.getInstance()
        if (state.loadState() == 1) {
            return TrueState(true)
        }
        val flow = DownloadUtilsKt.mutableStateOf(false)
        val request = LockRequest(flow, this)
        (state.lock as ReadWriteLock).writeLock().lock()
        try {
            // Status is read and the request queued under the same write lock. For status 1 or 2
            // the request is not queued but posted to the handler with that status, so it is
            // notified on the handler's thread.
            if (state.status != 1) {
                if (state.status != 2) {
                    state.callbacks.add(request)
                    return flow
                }
            }
            val handler: Handler = state.handler
            val status = state.status
            val list = Arrays.asList(request)
            handler.post(ListNotifier(list, status, null))
            return flow
        } finally {
            (state.lock as ReadWriteLock).writeLock().unlock()
        }
    }

    /**
     * With a known document for the target, the result is EMPTY_SET.headSet of that key. Otherwise
     * it is the union of synced keys over all queries mapped to targetId, and a target absent from
     * keyMap yields EMPTY_SET.
     */
    fun resolveKeySet(targetId: Int) : SortedKeySet {
        val snapshot = (this.value as QueryIndex).snapshot()
        val queryMap = snapshot.queryMap as HashMap<Any, Any>
        val keyMap = snapshot.keyMap as HashMap<Any, Any>
        val entry = (snapshot.entries as HashMap<Any, Any>).get(targetId) as EntryInfo?
        var keys: SortedKeySet
        if (entry != null && entry.hasDocument) {
            keys = ChangeKey.EMPTY_SET.headSet(entry.documentKey)
        } else {
            keys = ChangeKey.EMPTY_SET
            if (keyMap.containsKey(targetId)) {
                for (query in keyMap[targetId] as List<QueryBase>) {
                    if (queryMap.containsKey(query)) {
                        var other = (queryMap[query] as NodeEntry).view.syncedKeys as SortedKeySet
                        var smaller = keys
                        // Iterate over the smaller set and add its keys to the larger one
                        if (keys.tree.size() >= other.tree.size()) {
                            smaller = other
                            other = keys
                        }
                        for (item in smaller) {
                            other = other.headSet(item)
                        }
                        keys = other
                    }
                }
            }
        }
        return keys
    }

    /**
     * Empty items are skipped, the first non-empty item is taken as is, and each later one is
     * combined through the exo_item_list format. Example: ("", "A", "B") gives that format applied
     * to A and B.
     */
    fun joinNonEmpty(vararg items: String) : String {
        var result = ""

        for (item in items) {
            if (item.isNotEmpty()) {
                result = if (TextUtils.isEmpty(result)) item
                else (value as Resources).getString(R.string.exo_item_list, result, item)
            }
        }
        return result
    }

    @Throws(JSONException::class)
    suspend fun fetchMylist(account: UserAccount) : List<JSONObject> {
        val api = (this.value as CatalogApi)
        // A single request with no pagination; afterwards lists whose user_id differs from the
        // account uid are dropped, which is what the ownership checks rely on.
        val response = api.execute("query { userMylist(platform: \"doramasgo\") { _id name user_id public description list { list_id type name name_es poster poster_path } } }", token = account.token)
        val jsonArray = response.getJSONArray("userMylist")
        val length = jsonArray.length()
        return (0 until length)
            .map { jsonArray.getJSONObject(it) }
            .filter { it.optString("user_id") == account.uid }
    }

    /**
     * Only value is stored.
     */
    constructor(value: Any?, extra: Any?) {
        this.value = value
    }

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Leaves value null, so every method that casts it fails until value is assigned.
     */
    constructor()
}

/*
 * Turns a flatbuffer emoji metadata list into a char table and a MetadataNode tree, resolves
 * stored models by name, indexes keyboard keys, drives per-dimension vector animation and decay,
 * dispatches fling to a parent scroll node, and runs a one-time load. The four untyped fields take
 * a different meaning for each constructor. Each method casts them to the types its matching
 * constructor stored, so a method called on an instance built another way throws
 * ClassCastException. The animation methods create their result vector on first use and then reuse
 * it, so the next call of the same method overwrites the vector it returned before.
 */
package unnamed

import android.graphics.Typeface
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import kotlinx.coroutines.sync.Mutex

public class EmojiRepo : VectorAnimationSpec, DecayVectorSpec, ValueProvider
{
    // Depending on the constructor, holds the MetadataNode root, the Extras, the key-to-index map
    // or a BoundCallback. In the animation role, velocityAt and updateVelocityVector both lazily
    // store and share their result vector here.
    @JvmField
    var cache: Any? = null

    // Holds the Typeface, the TaggedKey lock, the row-id map or the Loader, or the lazily created
    // vector reused by endVelocity and updateTargetVector.
    @JvmField
    var state: Any? = null

    // Holds the metadata list, ModelStore, KeyboardLayout, FloatSpecs, ScrollNode, Mutex or an
    // Executor provider, depending on the constructor.
    @JvmField
    var source: Any? = null

    // Holds the codepoint char table, the ModelFactory, the flat key list or a Completion, or the
    // vector reused by valueAt.
    @JvmField
    var holder: Any? = null

    constructor(typeface: Typeface, metadataList: MetadataList)
    {
        state = typeface
        source = metadataList
        cache = MetadataNode(1024)

        // Length of the metadata vector, read from the flatbuffer table
        val listOffset = metadataList.offset(6)
        val listLength: Int
        if (listOffset != 0)
        {
            val vectorPosition = listOffset + metadataList.position
            // A flatbuffer vector field stores a relative offset: adding the int found at
            // vectorPosition to vectorPosition gives the vector start, whose first int is the
            // element count.
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        }
        else
        {
            listLength = 0
        }
        // Each entry gets two chars at index*2, so an id that needs a surrogate pair still fits.
        // For example, 3 entries give a 6-char array.
        holder = CharArray(listLength * 2)

        // This reads the same field 6 as listLength, so the loop visits exactly one slot pair per
        // entry.
        val countOffset = metadataList.offset(6)
        val count: Int
        if (countOffset != 0)
        {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        }
        else
        {
            count = 0
        }

        for (index in 0 until count)
        {
            val metadata = EmojiMetadata(this, index)

            val idItem = metadata.metadataItem()
            val idOffset = idItem.offset(4)
            // Field 4 of the item is the id codepoint. If the field is absent, codepoint 0 is
            // written as a single char.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                holder as CharArray,
                index * 2
            )

            val lengthItem = metadata.metadataItem()
            val lengthOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (lengthOffset != 0)
            {
                val vectorPosition = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            }
            else
            {
                codepointsLength = 0
            }
            // A metadata entry with an empty or missing codepoint vector stops construction here.
            if (codepointsLength <= 0)
            {
                Checks.failArgument("invalid metadata codepoint length")
                // This throw ends the branch even if failArgument returns normally.
                throw NullPointerException()
            }

            val root = cache as MetadataNode
            val rangeItem = metadata.metadataItem()
            val rangeOffset = rangeItem.offset(16)
            val rangeLength: Int
            if (rangeOffset != 0)
            {
                val vectorPosition = rangeOffset + rangeItem.position
                val vectorStart = (rangeItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                rangeLength = (rangeItem.buffer as ByteBuffer).getInt(vectorStart)
            }
            else
            {
                rangeLength = 0
            }
            // Passes the last valid codepoint index; for example, a length of 2 gives an end index
            // of 1.
            root.addMetadata(metadata, 0, rangeLength - 1)
        }
    }

    // get() builds new instances with this constructor, passing its four provided values in
    // source, holder, cache, state order.
    constructor(source: Any?, holder: Any?, cache: Any?, state: Any?)
    {
        this.source = source
        this.holder = holder
        this.cache = cache
        this.state = state
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: Extras)
    {
        source = store
        holder = factory
        cache = extras
        // The fresh TaggedKey is used only as the monitor that serializes resolveService.
        state = TaggedKey(16)
    }

    constructor(layout: KeyboardLayout)
    {
        source = layout
        // Keys are collected in section, row, cell order. That order sets the indexes returned by
        // indexOf and the first and last keys in toSnapshot.
        val keys = buildList(10)
        {
            for (section in layout.sections)
            {
                for (row in section.rows)
                {
                    row.cells.indices.forEach { index ->
                        add(KeyPosition(row.id, index))
                    }
                }
            }
        }
        holder = keys
        cache = keys.withIndex().associate { (index, key) -> key to index }
        // If two rows share an id, associateBy keeps the later one.
        state = (source as KeyboardLayout).rows().associateBy { it.id }
    }

    constructor(source: Any?)
    {
        this.source = source
    }

    public constructor()
    {
        cache = BoundCallback(this, 9)
    }

    constructor(spec: FloatSpec) : this(FloatSpecs(spec, 25))

    constructor(unused: Int)

    // Returns the longest per-dimension duration, folding from 0. For example, dimensions taking
    // 200 and 300 give 300, and an empty vector gives 0.
    override fun durationNanos(initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): Long
    {

        val size = initialValue.size()
        return (0 until size).fold(0L) { maxDuration, dim ->
            (source as FloatSpecs).specAt(dim).durationNanos(initialValue.get(dim), initialVelocity.get(dim), targetValue.get(dim))
                .coerceAtLeast(maxDuration)
        }
    }

    // Sends post-fling to the parent of source when source is attached and has a parent. Otherwise
    // it falls back to the node in holder, and with no node at all the velocity is 0.
    suspend fun dispatchPostFling(consumed: Long, available: Long): FlingVelocity
    {
        val node = source as ScrollNode?
        val parent = if (node != null && node.isAttached) NodeLookup.findParent(node) as ScrollNode? else null
        var velocity = 0L
        if (parent == null)
        {
            val fallback = holder as ScrollNode?
            if (fallback != null)
            {
                velocity = fallback.postFling(consumed, available).value
            }
        }
        else
        {
            val current = source as ScrollNode?
            val target = if (current != null && current.isAttached) NodeLookup.findParent(current) as ScrollNode? else null
            if (target != null)
            {
                velocity = target.postFling(consumed, available).value
            }
        }
        return FlingVelocity(velocity)
    }

    // Unlike the post-fling path, there is no fallback to holder here. A detached source or a
    // missing parent consumes nothing.
    suspend fun dispatchPreFling(available: Long): FlingVelocity
    {
        val node = source as ScrollNode?
        var parent: ScrollNode? = null
        if (node != null && node.isAttached)
        {
            parent = NodeLookup.findParent(node) as ScrollNode?
        }
        val velocity = if (parent == null) 0L else parent.preFling(available).value
        return FlingVelocity(velocity)
    }

    // A non-empty list in cache makes the reload go through the loader's runner with a ReloadTask.
    // A null or empty list calls load(false) instead. Either result is passed to the loader's
    // sink.
    suspend fun refresh()
    {
        val loader = state as Loader
        val pending = cache as List<*>?
        val result: LoadResult
        if (pending != null && !pending.isEmpty())
        {
            result = loader.runner().run(ReloadTask(loader, this, null)) as LoadResult
        }
        else
        {
            result = loader.load(false) as LoadResult
        }
        (state as Loader).sink.accept(result)
    }

    fun updateTargetVector(initialValue: AnimVector, initialVelocity: AnimVector): AnimVector
    {
        val localState = state as AnimVector?
        val vector = localState ?: initialValue.newVector()
        if (localState == null)
        {
            state = vector
        }

        val size = vector.size()
        (0 until size).forEach()
        { dim ->
            val value = initialValue.get(dim)
            val velocity = initialVelocity.get(dim)
            val fling = (source as FloatSpecs).spec as FlingMath
            val deceleration = fling.splineDeceleration(velocity)
            val rate = FlingConstants.decelerationRate
            val distanceScale = fling.friction * fling.physicalCoefficient
            // Total fling distance for the given initial velocity
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * distanceScale).toFloat()
            // The target is the start value plus the fling distance in the direction of the
            // velocity. A velocity of 0 has signum 0, so the target equals the start value.
            vector.set(dim, Math.signum(velocity) * distance + value)
        }
        return vector
    }

    fun updateVelocityVector(timeNs: Long, position: AnimVector, targetVector: AnimVector): AnimVector {
        val vector = cache as AnimVector? ?: position.newVector()
        if (cache == null) cache = vector
        (0 until vector.size()).forEach { dim ->
            val dt = timeNs / 1_000_000L
            val decayResult = ((source as FloatSpecs).spec as FlingMath).flingInfo(targetVector.get(dim))
            val duration = decayResult.duration
            // The spline is evaluated at elapsed time over fling duration. A zero duration
            // evaluates it at 1.
            val coefficient = FlingSpline.evaluate(if (duration > 0L) dt.toFloat() / duration else 1f).velocityCoefficient
            // Scales distance per millisecond to distance per second. For example, a distance of
            // 500 over 1000 ms with coefficient 1 gives 500.
            vector.set(dim, Math.signum(decayResult.initialVelocity) * coefficient * decayResult.distance / duration * 1000f)
        }
        return vector
    }

    override fun get(): Any
    {
        val executor = (source as ValueProvider).get() as Executor
        val firstComponent = (holder as ValueProvider).get() as Component
        // cache is cast to InstanceFactory, and the value its get() returns is cast to
        // InstanceFactory again.
        val factory = (cache as InstanceFactory).get() as InstanceFactory
        val secondComponent = (state as ValueProvider).get() as Component
        return EmojiRepo(executor, firstComponent, factory, secondComponent)
    }

    // Returns the model stored under qualifiedName when it matches spec; otherwise it creates,
    // stores and returns a new one. The whole lookup-or-create step runs under the TaggedKey
    // monitor.
    fun resolveService(spec: ClassRef, qualifiedName: String): StoredModel
    {
        val model: StoredModel
        synchronized(state as TaggedKey)
        {
            val store = source as ModelStore
            val existing = store.models.get(qualifiedName)
            val modelJavaClass = spec.jClass
            val arity = ClassRef.functionArities.get(modelJavaClass)
            // For a function class with a known arity, a match means a function of that arity.
            // Otherwise, a primitive class is boxed before the isInstance test, and a null
            // existing model fails that test.
            val isCompatible = if (arity != null)
            {
                TypeChecks.isFunctionOfArity(arity, existing)
            }
            else
            {
                (if (modelJavaClass.isPrimitive) JvmTypes.javaObjectType(KClasses.forJavaClass(modelJavaClass)) else modelJavaClass)
                    .isInstance(existing)
            }

            if (isCompatible)
            {
                val factory = holder as ModelFactory
                // A reused model is attached to the saved-state registry only when the factory has
                // a lifecycle.
                if (factory is SavedStateFactory)
                {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null)
                    {
                        HandleAttacher.attachIfNeeded(existing!!, factory.registry!!, lifecycle)
                    }
                }
                model = existing!!
            }
            else
            {
                // The extras are copied, so adding the model key leaves the shared extras
                // unchanged.
                val extras = MutableExtras(cache as Extras)
                extras.values.put(ExtrasKeys.viewModelKey, qualifiedName)
                val factory = holder as ModelFactory
                // Falls back from createFor to createWithExtras to create whenever a factory lacks
                // the newer method and throws AbstractMethodError.
                val created: StoredModel = try
                {
                    factory.createFor(spec, extras)
                }
                catch (e: AbstractMethodError)
                {
                    try
                    {
                        factory.createWithExtras(spec.jClass, extras)
                    }
                    catch (ignore: AbstractMethodError)
                    {
                        factory.create(spec.jClass)
                    }
                }
                // Any model this put displaces is cleared.
                val replaced = (source as ModelStore).models.put(qualifiedName, created)
                replaced?.let()
                {
                    it.clear()
                }
                model = created
            }
        }
        return model
    }

    fun indexOf(key: KeyPosition): Int {
        // Returns -1 for a key that is not in the layout.
        return (cache as LinkedHashMap<*, *>)[key] as Int? ?: -1
    }

    fun getKeysForRow(row: Int): Set<KeyPosition> {
        // The row argument is looked up as a row id. An unknown id gives an empty set, and the
        // LinkedHashSet keeps column order.
        val rowData = (state as LinkedHashMap<*, *>)[row] as KeyRow? ?: return emptySet()
        return rowData.cells.indices.mapTo(LinkedHashSet()) { index ->
            KeyPosition(row, index)
        }
    }

    override fun velocityAt(timeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector {
        val vector = cache as AnimVector? ?: targetValue.newVector()
        if (cache == null) cache = vector
        (0 until vector.size()).forEach { dim ->
            val newVel = (source as FloatSpecs).specAt(dim).velocityAt(timeNanos, initialValue.get(dim), initialVelocity.get(dim), targetValue.get(dim))
            vector.set(dim, newVel)
        }
        return vector
    }

    suspend fun ensureLoaded()
    {
        // Fast path: returns without taking the lock once loading has finished.
        if ((holder as Completion).currentState() !is PendingState)
        {
            return
        }
        val lock = source as Mutex
        lock.lock()
        try
        {
            // Checked again now that the lock is held
            if ((holder as Completion).currentState() is PendingState)
            {
                // refresh runs while the mutex is held, so waiting callers then see the completed
                // state. If refresh throws, complete is skipped and a later call retries.
                refresh()
                (holder as Completion).complete(Unit)
            }
        }
        finally
        {
            lock.unlock(null)
        }
    }

    override fun valueAt(timeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector {
        val vector = holder as AnimVector? ?: initialValue.newVector()
        // The vector kept in holder is shared by all valueAt calls.
        if (holder == null) holder = vector
        (0 until vector.size()).forEach { dim ->
            val newVal = (source as FloatSpecs).specAt(dim).valueAt(timeNanos, initialValue.get(dim), initialVelocity.get(dim), targetValue.get(dim))
            vector.set(dim, newVal)
        }
        return vector
    }

    override fun endVelocity(initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector {
        // This reuses the same state vector that updateTargetVector writes.
        val vector = state as AnimVector? ?: targetValue.newVector()
        if (state == null) state = vector
        (0 until vector.size()).forEach { dim ->
            val endVel = (source as FloatSpecs).specAt(dim).endVelocity(initialValue.get(dim), initialVelocity.get(dim), targetValue.get(dim))
            vector.set(dim, endVel)
        }
        return vector
    }

    fun toSnapshot(): Selection
    {
        @Suppress("UNCHECKED_CAST")
        val keys = holder as List<KeyPosition>
        return Selection(
            keys.toSet(),
            keys.first(),
            keys.last()
        )
    }

    fun formatLabels(snapshot: Selection): String {
        if (snapshot.keys.isEmpty()) return ""

        // Groups the selected keys by row id, so each row is visited against its own columns.
        val grid = snapshot.keys.groupBy { it.row }
        val sections = (source as KeyboardLayout).sections

        val lines = sections.map { section ->
            val labels = section.rows.mapNotNull { row ->
                val id = row.id
                val cells = row.cells

                val rowKeys = grid[id]?.map { it.column }?.sorted()
                    ?: return@mapNotNull null

                // If every key of the row is selected, use the row label;
                // otherwise join the labels of the selected keys.
                when (rowKeys.size == cells.size) {
                    // For example, a 3-cell row with columns 0, 1 and 2 selected shows the row
                    // label. Selecting only columns 2 and 0 joins the labels of cells 0 and 2 with
                    // a space.
                    true -> row.label
                    else -> rowKeys.mapNotNull { cells.getOrNull(it)?.label }
                        .joinToString(" ")
                }
            }
            // Blank labels are removed, and a section left with nothing becomes null and is
            // filtered out. Sections are separated by a blank line.
            labels.filter { it.isNotBlank() }
                .joinToString("\n")
                .ifBlank { null }
        }.filterNotNull()

        return lines.joinToString("\n\n")
    }

    // Returns the key under the tap, or the nearest key when no key contains it. Returns null when
    // no row qualifies or the chosen row has no cells.
    fun findNearestKey(tapX: Float, tapY: Float, nearestTolerance: Float): KeyPosition? {
        val allRows = (source as KeyboardLayout).rows()

        val exactRow = allRows.firstOrNull { row -> row.bounds.contains(tapX, tapY) }

        val targetRow = exactRow ?: run {
            // A tolerance of zero or less disables near matching, so only an exact row hit counts.
            if (nearestTolerance <= 0f) return@run null

            // Among the rows whose bounds grown by the tolerance contain the tap, picks the one
            // with the closest center by squared distance.
            allRows.filter { row ->
                row.bounds.expanded(nearestTolerance).contains(tapX, tapY)
            }.minByOrNull { row ->
                val dx = tapX - row.bounds.centerX()
                val dy = tapY - row.bounds.centerY()
                dx * dx + dy * dy
            }
        } ?: return null

        val members = targetRow.cells
        if (members.isEmpty()) return null

        val exactCol = members.indexOfFirst { col ->
            col.bounds.contains(tapX, tapY)
        }.takeIf { it >= 0 }

        // Without an exact cell hit, picks the cell whose center is closest horizontally only. For
        // example, with centers at x = 10 and x = 40, a tap at x = 30 picks index 1.
        val nearestCol = exactCol ?: run {
            members.indices.minByOrNull { i ->
                val dx = tapX - members[i].bounds.centerX()
                dx * dx
            }
        }

        return nearestCol?.let { KeyPosition(targetRow.id, it) }
    }
}

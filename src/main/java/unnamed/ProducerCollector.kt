package unnamed

/** produceState's collector of a snapshot source. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ProducerCollector(scope: ValueProducerScope?, source: ObservedSource?, state: MutableObservableState?, kind: Int)

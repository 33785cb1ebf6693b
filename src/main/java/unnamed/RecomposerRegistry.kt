/*
 * Removes a recomposer's info from the shared running set, a linked set kept as a map from each
 * element to its previous and next links.
 */
package unnamed

import kotlinx.coroutines.flow.update

/** Recomposer's removeRunning: the info leaves the running set, its neighbours linked to each other. */
object RecomposerRegistry {
    fun remove(info: Any?) {
        // update may run the block more than once if another thread changes the set meanwhile.
        RecomposerCore.runningSet.update { current ->
            val set = current as LinkedSet
            // An info not in the set leaves the set unchanged.
            val links = set.links[info] as Links? ?: return@update set
            var map = set.links - info
            if (links.previous !== EndMarker.INSTANCE) map = map.put(links.previous, (map[links.previous] as Links).copy(next = links.next))
            if (links.next !== EndMarker.INSTANCE) map = map.put(links.next, (map[links.next] as Links).copy(previous = links.previous))
            // If the removed info was the only element, both ends become EndMarker.
            val first = if (set.firstElement === info) links.next else set.firstElement
            val last = if (set.lastElement === info) links.previous else set.lastElement
            LinkedSet(first, last, map)
        }
    }
}

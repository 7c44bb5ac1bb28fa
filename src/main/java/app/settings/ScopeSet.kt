package app.settings

// Holds a set of flags and a map from names to sets of values.
class ScopeSet(
    val flags: Set<String>,
    scopes: Map<String, Set<String>>
) {
    /**
     * mapValues builds a new outer map, but each value set is the same object that was passed in.
     */
    val scopes: Map<String, Set<String>> = scopes.mapValues { (_, v) -> v }

    companion object {
        val EMPTY = ScopeSet(emptySet(), emptyMap())
    }
}

/*
 * Three feed filters, which FetchBlock passes to ItemRepository.fetch.
 */
package unnamed

enum class FilterMode { TOP7, LAST24, ALL }

typealias ListFilter = FilterMode

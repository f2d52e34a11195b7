// Stands in for kotlin.Result.Failure, also the cancel event of a press interaction.
package unnamed

class FailureResult(@JvmField val value: Any?)

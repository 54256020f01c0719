package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * A function type whose invoke takes any number of arguments. arity reports how many it expects.
 */
@SinceKotlin("1.3")
public interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * The number of parameters required to execute this function.
     * @property arity
     */
    override val arity: Int

    /**
     * Execute this function with [args] and return the result.
     * @return the result of the function.
     */
    public operator fun invoke(vararg args: Any): R
}

package app.expr;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Base of a closed set of expression types; evaluate handles only NumberValue and PlusOp and
 * throws for anything else.
 */
public abstract class Expression {

    public static final class NumberValue extends Expression {
        public final float value;

        public NumberValue(float value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NumberValue) {
                    NumberValue numberValue = (NumberValue) obj;
                    // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0,
                    // matching the floatToIntBits hash.
                    if (Float.compare(this.value, numberValue.value) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.value);
        }

        @Override
        public String toString() {
            return "TestSealed2(num1=" + this.value + ")";
        }
    }

    /**
     * Has no operand fields, so every instance is equal to every other and all hash to 0.
     */
    public static final class PlusOp extends Expression {

        protected PlusOp() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlusOp) {
                    Objects.requireNonNull((PlusOp) obj);
                    if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
          return 0;
        }

        @Override
        public String toString() {
            return "Plus(num1=null, num2=null)";
        }
    }

    public Expression(DefaultConstructorMarker marker) {
    }

    /**
     * Rejects a null argument, so evaluating a PlusOp fails in the recursive call because it
     * passes null.
     */
    public final float evaluate(Expression expression) {
        Intrinsics.checkNotNullParameter(expression, "testSealed");
        float value;
        if (expression instanceof NumberValue) {
            value = ((NumberValue) expression).value;
        } else {
            if (!(expression instanceof PlusOp)) {
                // Raised for any subclass other than the two shown.
                throw new NoWhenBranchMatchedException();
            }
            // A PlusOp carries no operands, so both sides are evaluated with null.
            float left = evaluate(null);
            value = evaluate(null) + left;
        }
        return value;
    }
}

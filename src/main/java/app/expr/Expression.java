/*
 * Models a tiny arithmetic expression tree: NumberValue leaves hold floats and PlusOp nodes hold
 * two subexpressions. evaluate walks the tree recursively, returning a leaf's value or the sum of
 * a PlusOp's evaluated operands, and throws for any other subclass. Both node types compare and
 * hash by value.
 */
package app.expr;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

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
                    // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which
                    // matches floatToIntBits in hashCode.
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
     * The sum of its two operands; equal when both operands are.
     */
    public static final class PlusOp extends Expression {
        public final Expression num1;
        public final Expression num2;

        public PlusOp(Expression num1, Expression num2) {
            super(null);
            this.num1 = num1;
            this.num2 = num2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlusOp) {
                    PlusOp plusOp = (PlusOp) obj;
                    if (Intrinsics.areEqual(this.num1, plusOp.num1) && Intrinsics.areEqual(this.num2, plusOp.num2)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
          // Null operands hash as 0; with operand hashes 5 and 7 the result is 5*31+7 = 162.
          return Objects.hashCode(this.num1) * 31 + Objects.hashCode(this.num2);
        }

        @Override
        public String toString() {
            return "Plus(num1=" + this.num1 + ", num2=" + this.num2 + ")";
        }
    }

    /**
     * Subclasses pass null; the marker argument is ignored.
     */
    public Expression(DefaultConstructorMarker marker) {
    }

    /**
     * Rejects a null argument; a PlusOp is the sum of its evaluated operands.
     */
    public final float evaluate(Expression expression) {
        // Also runs on each recursive call, so a PlusOp with a null operand throws here. evaluate
        // never reads this, so any instance can evaluate any tree.
        Intrinsics.checkNotNullParameter(expression, "testSealed");
        float value;
        if (expression instanceof NumberValue) {
            value = ((NumberValue) expression).value;
        } else {
            // Only the two known subclasses are handled; any other Expression raises
            // NoWhenBranchMatchedException.
            if (!(expression instanceof PlusOp)) {
                throw new NoWhenBranchMatchedException();
            }
            PlusOp plusOp = (PlusOp) expression;
            // Left operand first, then right; PlusOp(1, PlusOp(2, 3.5)) yields 1 + (2 + 3.5) =
            // 6.5. Each nesting level adds one recursive call.
            float left = evaluate(plusOp.num1);
            value = evaluate(plusOp.num2) + left;
        }
        return value;
    }
}

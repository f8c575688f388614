package app.expr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A plus expression evaluates to the sum of its operands, nested ones too. */
public class ExpressionTest {

    @Test
    public void plusAddsItsEvaluatedOperands() {
        Expression sum = new Expression.PlusOp(new Expression.NumberValue(1.5f),
                new Expression.PlusOp(new Expression.NumberValue(2f), new Expression.NumberValue(3f)));
        assertEquals(6.5f, sum.evaluate(sum), 0f);
    }
}

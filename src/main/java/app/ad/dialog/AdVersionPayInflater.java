/*
 * A function reference to DialogAdVersionPayBinding.inflate, used as a one-argument function from
 * LayoutInflater to binding. INSTANCE is the shared object, and the untyped invoke casts its
 * argument before delegating to the typed one.
 */
package app.ad.dialog;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.DialogAdVersionPayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AdVersionPayInflater extends FunctionReferenceImpl implements Function1 {
   public static final AdVersionPayInflater INSTANCE = new AdVersionPayInflater();

   public AdVersionPayInflater() {
      // The arity, owner class, method name and JVM signature identify the referenced inflate
      // method, which the base class uses to describe and compare the reference.
      super(1, DialogAdVersionPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogAdVersionPayBinding;", 0);
   }

   public final DialogAdVersionPayBinding invoke(LayoutInflater p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return DialogAdVersionPayBinding.inflate(p1);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((LayoutInflater)value);
   }
}

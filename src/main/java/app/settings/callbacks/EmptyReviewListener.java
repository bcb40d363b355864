/*
 * One shared, stateless instance checks that the task it receives is non-null and otherwise
 * ignores it.
 */
package app.settings.callbacks;

import a.e.b.e.a.g.r;

public final class EmptyReviewListener<ResultT> implements a.e.b.e.a.g.a_2<Void> {
   public static final EmptyReviewListener INSTANCE = new EmptyReviewListener();

   @Override
   public final void a(r<Void> task) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
   }
}

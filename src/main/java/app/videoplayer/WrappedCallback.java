/*
 * Puts many single-method callback interfaces onto one class. kind chooses the behaviour inside
 * each method that switches on it, and target is the object that behaviour uses, cast to the type
 * its branch expects. A mismatched kind and target shows up as a ClassCastException when the
 * method runs, not at construction. b treats target as an array of classes, c passes it as an
 * r0.j_2 to each track entry, and o turns a finished task's Bundle into a registration token.
 */
package app.videoplayer;

import B2.F_2;
import B2.I_2;
import B2.c0_2;

import R.S_2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.a0_2;
import com.adivery.sdk.a3_2;
import com.adivery.sdk.c3;
import com.adivery.sdk.d1_2;
import com.adivery.sdk.f_2;
import com.adivery.sdk.g1_2;
import com.adivery.sdk.i1_2;
import com.adivery.sdk.j0_2;
import com.adivery.sdk.t0_2;
import com.adivery.sdk.z2_2;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import app.videoplayer._a;
import app.videoplayer._g;

import app.crypto.holder.WakeLockHolder;
import app.crypto.holder.TaskCompletionHolder;

public final class WrappedCallback implements o4.b_2, r0.n_2, z2.a_2, z2.c, a3_2, z2_2, c3 {
   /**
    * Kinds a switch does not list fall to its default branch; b, c and o ignore kind.
    */
   public final int kind;
   public final Object target;

   public WrappedCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kinds 8 and 11 route value to their own static helpers, with 11 casting it to Throwable;
    * other kinds go to i1_2.a with target as _g.
    */
   @Override
   public Object a_5(Object value) {
      switch (this.kind) {
         case 8:
            return a0_2.a((_a) this.target, value);
         case 11:
            return g1_2.a_2.a((AdiveryCallback) this.target, (Throwable) value);
         default:
            return i1_2.a((_g) this.target, value);
      }
   }

   /**
    * Returns true as soon as view is an instance of any class in target; an empty array or no
    * match gives false.
    */
   @Override
   public boolean b(View view) {
      int index = 0;

      boolean matched;
      while (true) {
         Class[] types = (Class[]) this.target;
         if (index >= types.length) {
            matched = false;
            break;
         }

         if (types[index].isInstance(view)) {
            matched = true;
            break;
         }

         ++index;
      }

      return matched;
   }

   /**
    * Builds one r0.g_2 per track of group (group.a tracks), pairing each with support[trackIndex],
    * so support must hold at least group.a entries.
    */
   @Override
   public c0_2 c(int rendererIndex, S_2 group, int[] support) {
      F_2 builder = I_2.o();

      for (int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
         int trackSupport = support[trackIndex];
         builder.a(new r0.g_2(rendererIndex, group, trackIndex, (r0.j_2) this.target, trackSupport));
      }

      return builder.g();
   }

   /**
    * Kind 12 reads through i1_2.a on a d_2.b_2 target; every other kind reads through j0_2.a.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 12:
            return i1_2.a((com.adivery.sdk.d_2.b_2) this.target);
         default:
            return j0_2.a((j0_2) this.target);
      }
   }

   @Override
   public Object o(z2.h_2 task) throws IOException {
      ((N2.o_2) this.target).getClass();
      z2.o_2 completedTask = (z2.o_2) task;
      Object result;
      // Checks run in order under the task lock: an unfinished task, a cancelled one, an
      // IOException failure rethrown as is, any other failure wrapped in z2.f_2, and only then the
      // result.
      synchronized (completedTask.a) {
         if (!completedTask.c) {
            throw new IllegalStateException("Task is not yet complete");
         }
         if (completedTask.d) {
            throw new CancellationException("Task is already canceled.");
         }
         if (IOException.class.isInstance(completedTask.f)) {
            throw IOException.class.cast(completedTask.f);
         }
         Exception failure = completedTask.f;
         if (failure != null) {
            throw new z2.f_2(failure);
         }
         result = completedTask.e;
      }
      BaseBundle bundle = (Bundle) result;
      if (bundle == null) {
         throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      // Looks up registration_id, then unregistered, then error. A bundle whose only key is error
      // "RST" throws INSTANCE_ID_RESET, error "X" throws IOException("X"), and an empty bundle is
      // logged and throws SERVICE_NOT_AVAILABLE.
      String token = bundle.getString("registration_id");
      if (token == null) {
         token = bundle.getString("unregistered");
         if (token == null) {
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
               throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
               throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
      }
      return token;
   }

   /**
    * Kind 5 finishes the wakeful intent, kind 6 completes the holder's task with null, and every
    * other kind cancels target as a ScheduledFuture without interrupting a running task.
    */
   @Override
   public void p(z2.h_2 task) {
      switch (this.kind) {
         case 5:
            WakeLockHolder.completeWakefulIntent((Intent) this.target);
            break;
         case 6:
            ((TaskCompletionHolder) this.target).task.d(null);
            break;
         default:
            ((ScheduledFuture) this.target).cancel(false);
      }
   }

   /**
    * Kinds 9, 10 and 14 to 18 each pass value to a helper matching target's type; any other kind
    * goes to t0_2.a.
    */
   @Override
   public void a(Object value) {
      switch (this.kind) {
         case 9:
            d1_2.b.b((d1_2.b.a) this.target, value);
            break;
         case 10:
            f_2.a.b((f_2.a.b) this.target, value);
            break;
         case 14:
            i1_2.b.a((i1_2.b.a) this.target, value);
            break;
         case 15:
            i1_2.c.a((i1_2.c.a) this.target, value);
            break;
         case 16:
            i1_2.d.a((i1_2.d.a) this.target, value);
            break;
         case 17:
            i1_2.e.a((i1_2.e.a) this.target, value);
            break;
         case 18:
            i1_2.f.a((i1_2.f.a) this.target, value);
            break;
         default:
            t0_2.a((t0_2.a) this.target, value);
      }
   }
}

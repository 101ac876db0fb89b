/*
 * Box node that keeps child containers and leaf boxes in separate lists. It offers lookups for the
 * first child of a given type and a text form that prints both lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerBox extends BoxBase {
   public final ArrayList containers;
   public final ArrayList leaves;
   public final long size;

   public ContainerBox(int boxType, long size) {
      super(boxType, 0);
      this.size = size;
      this.leaves = new ArrayList();
      this.containers = new ArrayList();
   }

   /**
    * Linear scan in insertion order that returns the first match, or null when no container has
    * that type, so callers must check for null.
    */
   public final ContainerBox findContainer(int boxType) {
      ArrayList list = this.containers;
      int count = list.size();

      for(int index = 0; index < count; ++index) {
         ContainerBox box = (ContainerBox)list.get(index);
         if (box.type == boxType) {
            return box;
         }
      }

      return null;
   }

   /**
    * Same first-match-or-null scan over the leaf list.
    */
   public final LeafBox findLeaf(int boxType) {
      ArrayList list = this.leaves;
      int count = list.size();

      for(int index = 0; index < count; ++index) {
         LeafBox leaf = (LeafBox)list.get(index);
         if (leaf.type == boxType) {
            return leaf;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      // Builds "<type name> leaves: [...] containers: [...]", printing each child with its own
      // toString.
      String typeName = BoxBase.typeName(this.type);
      String leafText = Arrays.toString(this.leaves.toArray());
      String containerText = Arrays.toString(this.containers.toArray());
      StringBuilder builder = new StringBuilder();
      builder.append(typeName);
      builder.append(" leaves: ");
      builder.append(leafText);
      builder.append(" containers: ");
      builder.append(containerText);
      return builder.toString();
   }
}

/*
 * Immutable pair of a TemplateRecord and an int output prefix, both fixed at construction.
 */
package keyset.registry;

import app.templates.TemplateRecord;

public final class VersionedKeyInfo {
   public final TemplateRecord keyTemplate;
   public final int outputPrefix;

   public VersionedKeyInfo(TemplateRecord keyTemplate, int outputPrefix) {
      this.keyTemplate = keyTemplate;
      this.outputPrefix = outputPrefix;
   }
}

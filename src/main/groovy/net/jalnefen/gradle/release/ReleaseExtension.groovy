/*
 * The build's release settings: versionedFiles maps each file to the template of its version text.
 */
package net.jalnefen.gradle.release

import org.gradle.api.Project

class ReleaseExtension {

  Map<String, String> versionedFiles = [:]

  static ReleaseExtension getSettings(Project project) {
    project.extensions.getByType(ReleaseExtension)
  }
}

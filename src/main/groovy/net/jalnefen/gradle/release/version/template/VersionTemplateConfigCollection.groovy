/*
 * Builds a list of VersionTemplateConfig entries from the release settings' versionedFiles map,
 * turning each key into a path under the project root, and exposes that list for iteration and
 * size checks.
 */
package net.jalnefen.gradle.release.version.template

import net.jalnefen.gradle.release.ReleaseExtension

import org.gradle.api.Project

class VersionTemplateConfigCollection {

  private final def templateFileConfigList = []

  static VersionTemplateConfigCollection get(Project project) {
    def settings = ReleaseExtension.getSettings(project)
    def config = new VersionTemplateConfigCollection()
    settings.versionedFiles.each {
      // Relative keys resolve under the root dir, e.g. root /repo and key gradle.properties give
      // /repo/gradle.properties; an absolute key is kept as is.
      def path = project.rootDir.toPath().resolve(it.key).toString()
      config.templateFileConfigList << new VersionTemplateConfig(path, it.value)
    }
    return config
  }

  boolean isEmpty() {
    templateFileConfigList.isEmpty()
  }

  void each(Closure closure) {
    templateFileConfigList.each(closure)
  }

  int size() {
    templateFileConfigList.size()
  }

  Iterator iterator() {
    templateFileConfigList.iterator()
  }
}

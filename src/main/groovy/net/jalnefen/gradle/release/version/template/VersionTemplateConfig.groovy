/*
 * One versioned file and its template: writes a version into each text that matches the template.
 */
package net.jalnefen.gradle.release.version.template

import java.util.regex.Matcher
import java.util.regex.Pattern

class VersionTemplateConfig {

  private static final String VERSION = '${version}'

  private final String path
  private final String template

  VersionTemplateConfig(String path, String template) {
    this.path = path
    this.template = template
  }

  void update(String version) {
    def file = new File(path)
    // any version may stand where the template says ${version}
    def pattern = template.split(Pattern.quote(VERSION), -1).collect { Pattern.quote(it) }.join('[A-Za-z0-9.+-]+')
    file.text = file.text.replaceAll(pattern, Matcher.quoteReplacement(template.replace(VERSION, version)))
  }
}

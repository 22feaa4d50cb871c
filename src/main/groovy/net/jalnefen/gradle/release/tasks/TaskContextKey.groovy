/*
 * Builder-constructed key pairing a task type with a project; equality and hashing use both
 * fields.
 */
package net.jalnefen.gradle.release.tasks

import groovy.transform.EqualsAndHashCode
import groovy.transform.ToString
import groovy.transform.builder.Builder
import org.gradle.api.Project

@Builder
@EqualsAndHashCode
@ToString(includeNames = true)
class TaskContextKey {

    TaskType type
    Project project

}

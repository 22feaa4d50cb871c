/*
 * Declares the pre-release grouping task under the release parent.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.Dependents
import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task

/**
 * It has no action of its own: it depends on prepare-release, while publish and Bintray upload
 * depend on it.
 */
@Task(description = 'Used to bootstrap task graph for release task.',
parent = TaskType.RELEASE, value = TaskType.PRE_RELEASE)
@DependsOn(TaskType.PREPARE_RELEASE)
@Dependents([TaskType.PUBLISH, TaskType.BINTRAY_UPLOAD])
class PreReleaseTask extends IntermediateReleaseTask {}

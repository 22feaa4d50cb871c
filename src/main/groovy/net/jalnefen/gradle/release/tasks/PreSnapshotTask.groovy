/*
 * Declares a task with an empty body, so all it contributes comes from IntermediateReleaseTask and
 * its annotations: it is registered as PRE_SNAPSHOT under the SNAPSHOT parent.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.Dependents
import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task

import static net.jalnefen.gradle.release.tasks.TaskType.PREPARE_RELEASE
import static net.jalnefen.gradle.release.tasks.TaskType.PRE_SNAPSHOT
import static net.jalnefen.gradle.release.tasks.TaskType.PUBLISH
import static net.jalnefen.gradle.release.tasks.TaskType.SNAPSHOT

/**
 * This task bootstraps the task graph for snapshot task. It is mostly used
 * as a task to assist in calculating task graph.
 * The PREPARE_RELEASE dependency and the PUBLISH dependent together fix where this node sits in
 * the graph.
 */
@Task(value = PRE_SNAPSHOT,
        parent = SNAPSHOT,
        description = 'Used to bootstrap task graph for snapshot task.')
@DependsOn(PREPARE_RELEASE)
@Dependents(PUBLISH)
class PreSnapshotTask extends IntermediateReleaseTask {
}

/*
 * Applies an FTB Ultimine right-click to a batch of block positions. Each block whose registry id
 * marks it as a Cobblemon berry or apricorn gets a simulated empty-hand use, and the number of
 * uses that consumed the action is returned.
 */
package dev.dawson.ultiminecobblemon;

import dev.ftb.mods.ftbultimine.api.rightclick.RightClickHandler;
import dev.ftb.mods.ftbultimine.api.shape.ShapeContext;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class CobblemonRightClickHandler implements RightClickHandler {

    /**
     * Returns zero when positions is empty or no block matches. Non-matching blocks are skipped
     * without being touched.
     */
    @Override
    public int handleRightClickBlock(ShapeContext ctx, InteractionHand hand, Collection<BlockPos> positions) {
        Player player = ctx.player();
        Level level = player.level();
        int handled = 0;

        for (BlockPos pos : positions) {
            BlockState state = level.getBlockState(pos);
            if (!isCobblemonBerryOrApricorn(state)) continue;
            // Simulate an empty-hand click on the top face of each matching block
            BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
            // useWithoutItem ignores the held item, so the result depends only on the block state,
            // level and player.
            InteractionResult result = state.useWithoutItem(level, player, hit);
            // Results that do not consume the action, such as PASS, are not counted.
            if (result.consumesAction()) handled++;
        }
        return handled;
    }

    private boolean isCobblemonBerryOrApricorn(BlockState state) {
        Optional<ResourceKey<Block>> optKey = state.getBlockHolder().unwrapKey();
        // Blocks without a registry key are rejected.
        if (optKey.isEmpty()) return false;
        ResourceLocation id = optKey.get().location();
        if (!"cobblemon".equals(id.getNamespace())) return false;
        String p = id.getPath();
        // For example, cobblemon:oran_berry passes on its suffix and cobblemon:apricorn_leaves
        // passes on its substring, while a minecraft:* id has already failed the namespace check.
        return p.endsWith("_berry") || p.contains("apricorn");
    }
}
